import java.util.EventListener;

/**
 * Notification interface of an {@link AdjustableValueEvent}.
 * derived from {@link java.util.EventListener}.
 * 
 */

public
interface AdjustableValueListenerInterface extends EventListener {

/*
** notification of value change
*/

public abstract
void AdjustableValueChanged( AdjustableValueEvent lave );

} // AdjustableValueListenerInterface

/* end of file */
