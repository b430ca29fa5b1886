import java.util.EventObject;

/**
 * Abstraction of a change of <b>value</b> on an adjuster (aka variometer...)
 * derived from {@link java.util.EventObject}.
 * 
 */

public
class AdjustableValueEvent extends EventObject {

/**
 * Carries only the source; listeners read the new value from it.
 */
public AdjustableValueEvent(Object source) {
   super(source);
} // AdjustableValueEvent

} // class AdjustableValueEvent

/* end of AdjustableValueEvent */
