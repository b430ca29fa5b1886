import java.util.Vector;

/**
 * This class supplies Adjustable functions, for testing and prototyping adjustables.<br>
 * Constructor args:
 * <ol>
 * <li>Start value (type double, lowest value space).
 * <li>Range (type double, size of control)
 * <li>Increment (type double, smallest increment of parameter)
 * <li>Initial value (type double)
 * </ol>
 * 
 */

public class AdjustableNumber extends Number implements AdjustableValueInterface {

/*
** sets current value
** manage the notification to the registered daughters
*/

private double currentValue ;
private double initialValue;
private double startValue;
private double range;
private double increment;

/*
** creation
*/

public AdjustableNumber(double start,
                        double range,
                        double increment,
                        double v1 ) {
  super();
  this.startValue = start ;
  this.range = range;
  this.increment = increment;
  this.initialValue= v1;
  currentValue = this.initialValue;
  // Here v1 equals currentValue equals initialValue, so the initial value is neither snapped nor
  // clamped and no event fires.
  selfCheck( currentValue );
} // Adjustable ( double start, double range, double inc, double initial )

/*
** misc. attr.
*/

private Vector listeners = new Vector();

/*
** inelegant, but works, assuming we're within parameters (Integer arithmetic).
*/

public AdjustableNumber ( int start, int range, int inc, int init ) {

  this( (double) start, (double) range, (double) inc, (double) init );

} // Adjustable

/*
** snaps the current value to the increment grid, clamps it to the range
** and notifies listeners if it changed
*/

private void selfCheck ( double v1 ) {
  // v1 : value before the change

  // if there's something to do
  if ( this.currentValue != initialValue ) {
    // if we've got a significant increment
    if ( increment != 0 ) {
      // determine how many increments wide
      double steps = Math.rint( ( this.currentValue - startValue ) / increment ) ;

      // establish current value, in terms of increments
      this.currentValue = startValue + ( steps * increment ) ;
    } // if increment != 0
    // Clamping runs after snapping, so a clamped end can fall off the grid. For example, start 0,
    // range 10, increment 3 and value 11 give rint(3.67)=4, so 12, clamped to 10.
    if ( this.currentValue < startValue ) {
       this.currentValue = startValue ;
    }  else if ( this.currentValue > ( startValue + range ) ) {
       this.currentValue = startValue + range ;
    } // if this.currentValue
  } // if this.currentValue != initialValue

  // if something changed, fire event
  if ( v1 != this.currentValue ) {
     // Listeners are notified only when the final snapped and clamped value differs from the value
     // before the call. They run while the caller still holds this object's lock.
     fireEvent( new AdjustableValueEvent( this ) );
  }

} // selfCheck

/*
** registers a listener
*/

public void AddEventListener( AdjustableValueListenerInterface l )  {

  // Duplicates are kept, and a listener added twice is notified twice.
  listeners.addElement( l );

} // AddEventListener

/*
** removes a listener
*/

public void RemoveEventListener ( AdjustableValueListenerInterface l ) {

  // Vector.removeElement drops only the first matching entry.
  listeners.removeElement( l );

} // RemoveEventListener

/*
** fires event
*/

public void fireEvent( AdjustableValueEvent lave ) {
  // copy listeners
  Vector  l;
  // listener index
  int k;

  // copy listeners
  l = (Vector) this.listeners.clone();

  System.err.print ( "Firing event... " );

  // The loop walks a copy, so listeners added or removed during notification do not change this
  // pass.
  for ( k = 0; k < l.size(); ++k ) {
    // fire event
    ( (AdjustableValueListenerInterface) l.elementAt( k ) ).AdjustableValueChanged( lave );

    System.err.print ( new StringBuffer( String.valueOf( k ) ).append(
                                  " " ).toString() );
  } // for k

  System.err.println ( "Done." );

} // fireEvent

/*
** adjustable object methods
** sets by position
*/

public synchronized void setValue( double v ) {
  double v1 = this.currentValue;

  // The raw value is stored first, then selfCheck snaps and clamps it. A value equal to
  // initialValue is kept as given. For example, start 1, increment 0.5 and value 2.3 give
  // rint(2.6)=3, so 2.5.
  this.currentValue = v ;

  selfCheck( v1 );

}

public synchronized void setValue( float v ) {
  setValue( (double) v );
}

public synchronized void setValue( long v ) {
  // Longs beyond 2^53 lose precision when widened to double.
  setValue( (double) v );
}

public synchronized void setValue( int v ) {
  setValue( (double) v );
}

/*
** sets value, relative to current value
*/

public synchronized void moveValue( double v ) {
  double v1 = this.currentValue;

  // The offset applies to the current, already snapped value before snapping again.
  this.currentValue += v;
  selfCheck( v1 );

}

public synchronized void moveValue( long v ) {
  moveValue( (double) v );
}


public synchronized void moveValue( float v ) {
  moveValue( (double) v );
}

public synchronized void moveValue( int v ) {
  moveValue( (double) v );
}

public double getStartValue() {

  return startValue;

} // getStartValue

public double getRange()  {

  return range;

}  // getRange

/*
** overrides, per number
** returns current value
*/

public synchronized int intValue() {

  // The cast truncates toward zero, so -2.7 gives -2.
  return (int) currentValue;

} // int Number

public synchronized long longValue() {

  return (long) currentValue;

} // long Number

public synchronized short shortValue() {

  // Goes through int, so values outside the short range wrap: 40000.0 gives -25536.
  return (short)  currentValue;

} // short Number

public synchronized float floatValue() {

  return (float) currentValue;

} // float Number

public synchronized double doubleValue() {

  return currentValue;

} // double Number

} // class AdjustableNumber


/* end of file */
