import java.awt.Graphics;
import java.awt.Image;
import java.awt.Point;

/**
  *	A class to display graphic rotating values by moving an image along an elliptic path. <br>
  *	The image drawn is chosen from a [[RangedImageVector]] according to the value.
  */

class MovingImageRotatingValueDisplayer extends GraphicRotatingValueDisplayer {

	
//######################	 PUBLIC METHODS	#######################

//#####			  ---- Constructors ----
	
/**
  *	Default constructor<br>
  */ 

	MovingImageRotatingValueDisplayer( Image backImage, Point origin,
				double range, 
				int direction,
				long radius, double aspectRatio, 
				double startAngle_rad, double angleRange_rad,
				RangedImageVector vectorImages) { 

		super( backImage, origin,
				range, 
				direction,
				radius, aspectRatio, 
				startAngle_rad, angleRange_rad); // backImage, origin
				
		this.vectorImages = vectorImages;
		this.radius = radius;
		this.aspectRatio = aspectRatio;
		
	}

//#####				 ---- Communication with value model ---- 
	

	public void displayValue(AdjustableValueInterface av, Graphics gr) {
		
		double value = av.doubleValue(), startValue = av.getStartValue(), range = av.getRange();
		
		displayValue(value, startValue, range, gr);

	}
	

	public void displayValue(double value, double startValue, double range, Graphics g) {
		
		RangedImage ri;
		// If direction matches neither case, these zeros centre the image on the origin.
		int xImg = 0, yImg = 0;
		double currentAngle_rad;
		
		ri = vectorImages.firstRangedImageInRange(value);

		// The background is drawn before the early return, so an unmatched value still shows it.
		if (bgImage != null) { // check if a background image has been defined
			g.drawImage(bgImage, 0, 0, this);
		}
		
		if ((ri == null) || (ri.image == null)) { // nothing displayed when no image matches the value
			return;
		}
		
		Point dispOrigin = new Point(origin); // origin : inherited from ValueDisplayer
		
		switch (direction) {
			
			case VALUE_DISPLAYER_DIR_CLOCKWISE:
				// Example: startValue 0, range 100, value 25, angleRange_rad π gives
				// startAngle_rad + π/4. With y growing downwards, an increasing angle turns
				// clockwise on screen.
				currentAngle_rad = startAngle_rad + ((value-startValue)/range) * angleRange_rad;
				
				xImg = (int)(Math.cos(currentAngle_rad) * radius);
				// Only y is scaled by aspectRatio, so the path is an ellipse. An aspectRatio of 1
				// gives a circle.
				yImg = (int)(Math.sin(currentAngle_rad) * radius * aspectRatio);
				break;
				
			case VALUE_DISPLAYER_DIR_ANTICLOCKWISE:
				currentAngle_rad = startAngle_rad - ((value-startValue)/range) * angleRange_rad;
				
				xImg = (int)(Math.cos(currentAngle_rad) * radius);
				yImg = (int)(Math.sin(currentAngle_rad) * radius * aspectRatio);
				break;
		} // end switch
			
		xImg -= ((ri.image.getWidth(this))/2);// centres the image on the computed point
		yImg -= ((ri.image.getHeight(this))/2);
		// The offsets are added to the origin only here, so origin itself is never changed.
		g.drawImage(ri.image, dispOrigin.x+xImg, dispOrigin.y+yImg, this); // draw image as defined previously
		
	}

	
	
	
//############################################################### DATA MEMBERS ###################################################
	

//#####				 ---- Private data members ----

	/**
	  *	Object containing an array of RangedImage-s <br>
	  */
	  
	private RangedImageVector vectorImages;
		
}
