/**
  *	A class to raise [[RangedObject]] erroneous behaviours.
  */
  
  
class RangedObjectException extends Exception {
	
//######################	 PUBLIC METHODS	#######################

	RangedObjectException(String message) {
		// A checked exception, declared by both displayValue methods, so callers must handle it.
		super(message);
	}

}
