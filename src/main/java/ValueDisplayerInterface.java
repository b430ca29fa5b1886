import java.awt.Graphics;

/**
  *	Interface for objects that can display value-s in some way. <br>
  *	Value-s themselves can (should) be [[AdjustableValueInterface]] structures to facilitate display associations to <br>
  *	application data objects.
  */

public interface ValueDisplayerInterface {
	
	/**
	 * The implementations shown read the value, start and range from av and delegate to the
	 * explicit overload.
	 */
	public abstract
			void displayValue(AdjustableValueInterface av, Graphics gr)
				throws RangedObjectException;

	
	public abstract
		 	void displayValue(double value, double beginValue, double range, Graphics gr) 
		 		throws RangedObjectException;
}
