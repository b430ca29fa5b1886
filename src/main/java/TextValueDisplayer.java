import java.awt.Image;
import java.awt.Point;

/**
  *	A class to display text values. Extends ValueDisplayer by shared text characteristics and methods.
  * This class is abstract. <br>
  * It is linked to [[AdjustableValueInterface]] data structures, thus gathering displayers and data models.
  */
  
abstract class TextValueDisplayer extends ValueDisplayer {

	
//######################	 PUBLIC METHODS	#######################

//#####				 ---- Constructors ----
	
/**
  *	Default constructor<br>
  */ 

	TextValueDisplayer(Image backImage, Point origin, long base, int nbDigits, int nbDigitsAfterDot) { 

		super(backImage, origin); // backImage, origin
		this.base = base;
		// The nbDigits argument becomes nbDigitsBeforeDot. No digit count or base is checked.
		this.nbDigitsBeforeDot = nbDigits;
		this.nbDigitsAfterDot = nbDigitsAfterDot;
	}
	
	
	
//#####				 ---- Data members ----


	/**
	 *	Number of digits before the dot
	 */
	protected
		int nbDigitsBeforeDot;
	
	
	/**
	 *	Number of digits after the dot
	 */
	protected
		int nbDigitsAfterDot;
	
	
	/**
	 *	Default base used to display (literal digits can be interpreted thanks to this value)
	 */
	protected long
		base;
		

}
