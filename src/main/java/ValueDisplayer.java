import java.awt.Component;
import java.awt.Graphics;
import java.awt.Image;
import java.awt.Point;

/**
  *	Class of objects that can display value-s in some way: <br>
  *	they shall be used to associate a graphical display to an application value object. <br>
  * This class is abstract.
  *	The values are linked to [[AdjustableValueInterface]] data structures, thus gathering displayers and values.
  * The graphic data members are public. <br>
  */

abstract class ValueDisplayer
	extends Component
	implements ValueDisplayerInterface {


//############################################################### SHARED ATTRIBUTES ##############################################

	
//#####				 ---- Public data members ----
		
	/**	
	 *	optional background image to be drawn when displaying value
	 */
	  public
		  Image bgImage;
		
//#####				 ---- Protected data members ----
	/** Origin of the display area */
	protected Point origin;
	
	
	
//######################	 PUBLIC METHODS	#######################

//#####				 ---- Constructors ----
	
/**
  *	Default constructor<br>
  */ 

	ValueDisplayer(Image backImage, Point origin) { 

		// May be null. The displayers shown test it before drawing.
		this.bgImage = backImage;
		// Stores the caller's Point by reference, so moving that Point moves the display. The
		// displayers shown copy it before offsetting.
		this.origin = origin;

	}


//#####				 ---- Communication with value model ---- 
	

	public abstract
			void displayValue(AdjustableValueInterface av, Graphics gr)
				throws RangedObjectException;

	
	/**
	 * Maps value within [beginValue, beginValue+range] to a display position. The implementations
	 * shown divide by range.
	 */
	public abstract
		 	void displayValue(double value, double beginValue, double range, Graphics gr) 
		 		throws RangedObjectException;
	
}
