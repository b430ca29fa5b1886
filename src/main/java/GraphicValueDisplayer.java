import java.awt.Image;
import java.awt.Point;

/**
  *	A class to display graphic values. Extends ValueDisplayer by shared attributes.
  * This class is abstract. <br>
  *
  */
  
abstract class GraphicValueDisplayer extends ValueDisplayer {

	
//############################################################### SHARED ATTRIBUTES ##############################################
	

//#####				 ---- Protected data members ----

	/**
	*	To fit value<br>
	*/
	protected double 
		modulo;
	

//######################	 PUBLIC METHODS	#######################

//#####				 ---- Constructors ----
	
/**
  *	Constructor to be called by subclasses<br>
  */ 

	GraphicValueDisplayer(Image backImage, Point origin, double modulo) { 

		// Stores modulo unchanged for subclasses. No check is made on its value, and this class
		// never reads it.
		super(backImage, origin); // backImage, origin
		this.modulo = modulo;

	}

}
