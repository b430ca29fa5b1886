/**
  *	An extension for [[RangedImage]] element contained in vectors, which means that this element  <br>
  *	is amongst a range of values an thus can be used in ValueDisplayer-s.
  */  

public class RangedImageVector extends RangedObjectVector {
	
	
//############################################################### METHODS ########################################################
	

//######################	 PUBLIC METHODS	#######################

//#####			  ---- Constructors ----
	
/**
  *	Default constructor<br>
  */ 	

	RangedImageVector() {
		super();
	}


/**
  *	Creates a RangedImageVector object from an element<br>
  */

	RangedImageVector(RangedImage ri) {
		super(1); // instantiates a vector with an initial capacity of 1 element
		this.addElement(ri);
	}


/**
  *	Constructors with arguments<br>
  */ 	

	RangedImageVector(int capacity) {
		super(capacity);
	}


	RangedImageVector(int capacity, int capacityIncrement) {
		super(capacity, capacityIncrement);
	}



//#####			  ---- Content access methods ----
	

	
	public void addElement(RangedImage ri) {
		// These typed overloads admit only RangedImage. The casts below hold only while every
		// element is one, and any other element throws ClassCastException.
		super.addElement(ri);
	}
	
	public void insertElementAt(RangedImage ri, int index) {
		super.insertElementAt(ri, index);
	}
	
	public void setElementAt(RangedImage ri, int index) {
		super.setElementAt(ri, index);
	}
	

	public RangedImage firstRangedImageInRange(double value) {
		// Returns null when no element covers value. When ranges overlap, the earliest added
		// element wins.
		return (RangedImage)super.firstElementInRange(value);
	}
	
	public RangedImage firstRangedImageInRange(int value) {
		// The int argument widens to the double lookup of the superclass.
		return (RangedImage)super.firstElementInRange(value);
	}
	
	
	public RangedImage lastRangedImageInRange(double value) {
		// When ranges overlap, the most recently placed matching element wins.
		return (RangedImage)super.lastElementInRange(value);
	}
	
	public RangedImage lastRangedImageInRange(int value) {
		return (RangedImage)super.lastElementInRange(value);
	}
            
}
