/**
  *	 Interface for objects that may be found on ranges.
  */ 

public interface RangedObjectInterface {
	
	/**
	 * RangedObject routes all four overloads to the double version.
	 */
	boolean isInRange(double value);
	boolean isInRange(float value);
	boolean isInRange(long value);
	boolean isInRange(int value);
	
}
