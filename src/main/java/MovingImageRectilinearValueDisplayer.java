import java.awt.Graphics;
import java.awt.Image;
import java.awt.Point;

/**
  *	A class to display graphic values depending on linear acquisition. <br>
  *
  */

class MovingImageRectilinearValueDisplayer extends GraphicRectilinearValueDisplayer {

	
//######################	 PUBLIC METHODS	#######################

//#####			  ---- Constructors ---- 
	
/**
  *	Default constructor <br>
  */ 

	MovingImageRectilinearValueDisplayer(Image backImage, Point origin, 
				long range, 
				int direction, 
				int pixelRange,
				RangedImageVector vectorImages, 
				int undefinedValue) { 
		
		super(backImage, origin, range, direction, pixelRange); 

		if (vectorImages == null) {
			System.err.println("Raise exception : vectorImages is null");
		}
		this.vectorImages = vectorImages;
		this.undefinedValue = undefinedValue;
	}

//#####			  ---- Communication with value model ---- 
	

	public void displayValue( AdjustableValueInterface av, Graphics g) {
		
		double value = av.doubleValue(), startValue = av.getStartValue(), range = av.getRange();
		
		displayValue(value, startValue, range, g);

	}
	

	public void displayValue( double value, double startValue, double range, Graphics g) {
		RangedImage ri;	
		
		// The lookup uses the raw value. The undefined branch below replaces it with the image
		// matching startValue.
		ri = vectorImages.firstRangedImageInRange(value);

		// Works on a copy so that offsetting never moves the inherited origin shared across calls.
		Point dispOrigin = new Point(origin); // origin : inherited from ValueDisplayer
		
		// This is an exact comparison of a double against the int marker, so only a value exactly
		// equal to undefinedValue takes this branch.
		if (value == undefinedValue) {
			if (bgImage != null) { // check if a background image has been defined
				// The background is drawn before any early return, so a value with no matching
				// image still shows the background.
				g.drawImage(bgImage, 0, 0, this);
			}
			ri = vectorImages.firstRangedImageInRange(startValue);
			if ((ri == null) || (ri.image == null)) {
				return;
			}
			switch (direction) {
				case VALUE_DISPLAYER_DIR_EAST:
					dispOrigin.x += (int)(((startValue-startValue)/range)*pixelRange);
					break;
				case VALUE_DISPLAYER_DIR_NORTH:
					dispOrigin.y -= (int)(((startValue-startValue)/range)*pixelRange);
					break;
				case VALUE_DISPLAYER_DIR_WEST:
					dispOrigin.x -= (int)(((startValue-startValue)/range)*pixelRange);
					break;
				case VALUE_DISPLAYER_DIR_SOUTH:
					dispOrigin.y += (int)(((startValue-startValue)/range)*pixelRange);
					break;
			} // end switch
			dispOrigin.x -= ((ri.image.getWidth(this))/2);
			dispOrigin.y -= ((ri.image.getHeight(this))/2);
			g.drawImage(ri.image, dispOrigin.x, dispOrigin.y, this);

		} else { 
			if (bgImage != null) { // check if a background image has been defined
				g.drawImage(bgImage, 0, 0, this);
			}
			if ((ri == null) || (ri.image == null)) {
				return;
			}
			
			// since value is not equal to "undefinedValue", then display will be made
			
			switch (direction) {
				case VALUE_DISPLAYER_DIR_EAST:
					// Example: value 30, startValue 10, range 40, pixelRange 200 gives (20/40)*200
					// = 100 pixels east. The int cast truncates toward zero, and range must be
					// non-zero.
					dispOrigin.x += (int)(((value-startValue)/range)*pixelRange);
					break;
				case VALUE_DISPLAYER_DIR_NORTH:
					// Y grows downwards on screen, so north subtracts.
					dispOrigin.y -= (int)(((value-startValue)/range)*pixelRange);
					break;
				case VALUE_DISPLAYER_DIR_WEST:
					dispOrigin.x -= (int)(((value-startValue)/range)*pixelRange);
					break;
				case VALUE_DISPLAYER_DIR_SOUTH:
					dispOrigin.y += (int)(((value-startValue)/range)*pixelRange);
					break;
			} // end switch
			// Centres the image on the computed point. Image.getWidth returns -1 while the size is
			// not yet known.
			dispOrigin.x -= ((ri.image.getWidth(this))/2);
			dispOrigin.y -= ((ri.image.getHeight(this))/2);
			g.drawImage(ri.image, dispOrigin.x, dispOrigin.y, this);
		}
				
	}
	
	
//############################################################### DATA MEMBERS ###################################################
	

//#####				 ---- Private data members ----
	/**
	  *	Object containing an array of RangedImage-s <br>
	  */
	  
	private 
	  RangedImageVector 
		vectorImages;

	/**
	  * Value to consider the given value as "undefined" <br>
	  */
	  
	private 
		int
			undefinedValue;
		

}
