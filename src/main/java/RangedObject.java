/**
  *	Class of objects that may be found on ranges. To be called by subclasses with <br> 
  *	[[super(begin value, range value)]] constructor.
  */ 

public class RangedObject implements RangedObjectInterface {


//######################	 PUBLIC METHODS	#######################	

//#####			---- Constructors ----
			
/**
  *	Default constructor <br>
  */ 
	
	RangedObject(double startValue, double range) {
		this.startValue = startValue;
		this.range = range;
	}
	
//#####			---- Communications with subclasses ---- 
	
    public boolean isInRange(double value) {
    	
    	// Both bounds are inclusive: startValue 10 and range 5 accept 10 to 15. A negative range
    	// matches nothing, and NaN fails both tests, so it counts as in range.
    	if (value < startValue) return(false);
    	if (value > startValue + range) return(false);
    	return (true);
    }
    
    public boolean isInRange(float value) {
        return isInRange((double) value);
    }
    
    /**
     * A long beyond 2^53 loses precision when converted to double.
     */
    public boolean isInRange(long value) {
        return isInRange((double) value);
    }
    
    public boolean isInRange(int value) {
        return isInRange((double) value);
    }

//######################	 DATA MEMBERS	#######################	

//#####			---- Protected shared variables		----
			
	protected 
		double startValue;

	protected 
		double range;
	    

}
