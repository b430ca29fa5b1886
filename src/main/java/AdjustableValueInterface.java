/**
 * Interface for abstraction of a <b>value</b> adjusting mechanism
 * (e.g.: volume varying mechanism of a spry).
 * 
 */

public interface AdjustableValueInterface {

  // adjust, by setting where ...
  public void setValue( double v );
  /**
   * Narrower overloads let callers pass any numeric type without a cast.
   */
  public void setValue( float v);
  public void setValue( long v);
  public void setValue( int v);
  
  // by relative amount
  public void moveValue( double v);
  public void moveValue( float v);
  public void moveValue( long v);
  public void moveValue( int v);
  
  /*
  ** retrieve current position, range
  ** overrides, per number
  */
  
  public int intValue();
  
  public long longValue();
  
  public short shortValue();
  
  public float floatValue();
  
  public double doubleValue();
  
  // retrieve range
  double getStartValue();
  /**
   * The lowest value is getStartValue(); the highest is start plus range.
   */
  double getRange();  
  
} // AdjustableValueInterface

/* end of file */
