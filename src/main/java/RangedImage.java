import java.awt.Image;

/**
  *	Ranged images: images belonging to a value range. Shall be used in [[RangedImageVector]] objects <br>
  *	dedicated to value displayers.
  */ 

public class RangedImage extends RangedObject {
	
	
//######################	 PUBLIC METHODS	#######################

//#####			  ---- Constructors ----

/**
  *	Default constructor<br>
  */
  
	RangedImage(double startValue, double range) {
		super(startValue, range);
	}


	/**
	 * Int bounds widen to RangedObject's double constructor, so they behave like the double
	 * version.
	 */
	RangedImage(int startValue, int range) {
		super(startValue, range);
	}

/**
 * Constructor included standard java.awt.image
 */
  
	RangedImage(double startValue, double range, Image image) {
		super(startValue, range);
		// The image may be null. The displayers then draw only their background for this range.
		this.image = image;
	}


	RangedImage(int startValue, int range, Image image) {
		super(startValue, range);
		this.image = image;
	}


//######################	 DATA MEMBERS	#######################

//#####			---- Public shared variables		----

	public Image image;
}
