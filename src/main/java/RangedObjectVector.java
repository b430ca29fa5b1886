import java.util.Vector;

/**
  *	An extension for [[RangedObject]] elements contained in vectors, which means that the elements contained   <br>
  *	in object bearing this interface are amongst a range of values an thus can be used in ValueDisplayer-s.  <br>
  *	This class has been built to provide vector tools helping [[RangedObject]] management.
  */  

public class RangedObjectVector extends Vector {
	
	
//############################################################### METHODS ########################################################
	

//######################	 PUBLIC METHODS	#######################

//#####			  ---- Constructors ----
	
/**
  *	Default constructor<br>
  */ 

	RangedObjectVector() {
		super();
	}


/**
  *	Constructors with arguments<br>
  */ 	

	RangedObjectVector(int capacity) {
		super(capacity);
	}


	RangedObjectVector(int capacity, int capacityIncrement) {
		super(capacity, capacityIncrement);
	}




//#####			  ---- Content access methods ----
	
	
	public void addElement(RangedObjectInterface ro) {
		super.addElement(ro);
	}
	

	public void insertElementAt(RangedObjectInterface ro, int index) {
		super.insertElementAt(ro, index);
	}
	

	public void setElementAt(RangedObjectInterface ro, int index) {
		super.setElementAt(ro, index);
	}
	
	
	public Object firstElementInRange(double value) {
		
		// Scans in index order, so with overlapping ranges the lowest index wins. An empty vector
		// returns null.
		for (int i=0; i<elementCount; i++) {
			// Vector.add(Object) still accepts any type, and an element not implementing
			// RangedObjectInterface throws ClassCastException here.
			RangedObjectInterface ro = (RangedObjectInterface)elementAt(i);
			if (ro.isInRange(value)) {
				return(ro);
			}
		}
		return (null);
	}	
	
	public Object lastElementInRange(double value) {
		
		// Scans from the end, so with overlapping ranges the highest index wins.
		for (int i=elementCount-1; i>=0; i--) {
			RangedObjectInterface ro = (RangedObjectInterface)elementAt(i);
			if (ro.isInRange(value)) {
				return(ro);
			}
		}
		return (null);
	}
	

	public boolean elementAtPosIsInRange(int position, double value) {

		// An out-of-range position throws ArrayIndexOutOfBoundsException from elementAt.
		RangedObjectInterface ro = (RangedObjectInterface)elementAt(position);
		return ro.isInRange(value);
	}
	

	public boolean elementAtPosIsInRange(int position, int value) {

		RangedObjectInterface ro = (RangedObjectInterface)elementAt(position);
		// The explicit cast selects the double overload.
		return ro.isInRange((double)value);
	}
            
}
