import java.util.Enumeration;
import java.util.Stack;
import java.util.Vector;

/**
 * This class supplies pool functionality to a chronograph.
 * objects, allow functions to
 * start/stop/access chronographs, per tag/key.
 * 
 */
public class ChronographPool {

private static final String CLASS_NAME = "ChronographPool";
private static final boolean DEBUG = true;

  /**
   * private attribs. and identity
   */

private static Vector tabChrono = new Vector ( 10, 2 );
/**
 * Static, so every pool instance shares one table, one running chronograph and one stack.
 */
private static NamedChronograph runningChrono = null;
private static Stack chronoStack = null;


/*
** find Chronograph object, by name
*/

private static synchronized
NamedChronograph findChrono ( String cn ) {
  String methodName = "findChrono";

  int slot = 0;
  Enumeration h = tabChrono.elements();
  NamedChronograph c;

  while ( h.hasMoreElements() ) {
    // The slot is 1-based and is used only for logging.
    ++slot;
    // Names match exactly and case-sensitively, and the first match wins.
    if ( ( c = (NamedChronograph) h.nextElement() ).getName().compareTo( cn ) == 0 ) {
      if (DEBUG) {
        System.err.println ( CLASS_NAME + "::" + methodName + "():" +
          " Found chronograph " + cn + " on slot " + slot );
      }
      return(c);
    } // if compare

  } // while iterating elements

  return (null);

} // findChrono

  /**
   * find named chronograph on pool, create if not found
   * NDR: have to keep track of running chronographs.
   */

private static synchronized
NamedChronograph getChronoByName ( String cn ) {
  String methodName = "getChronoByName";

  // temporary to handle result
  NamedChronograph c;

  if ( (c = findChrono(cn) ) == null ) {
    if (DEBUG) {
      System.err.println ( CLASS_NAME + "::" + methodName + "():" +
        " Creating chronograph " + cn +
        " on slot " + (tabChrono.size()+1) );
    }
    // A new chronograph is appended unstarted with zero time.
    tabChrono.addElement( c = new NamedChronograph ( cn ) );
  }

  return(c);

} // getChonoByName

  /**
   * starts named chronograph (if any)
   */

public synchronized
void start ( String cn ) {
  String methodName = "start";

  // temporary chronograph
  NamedChronograph c;

  // find or create named chronograph
  c = getChronoByName ( cn );

  // is it running?
  if ( c.isRunning() == false ) {
    // if something is already running
    if (runningChrono != null) {
      if (DEBUG) {
        System.err.println ( CLASS_NAME + "::" + methodName + "():" +
          " Stopping currently running chronograph " + runningChrono.getName() );
      }
      // Only one chronograph runs through the pool at a time. The one stopped keeps its
      // accumulated time.
      runningChrono.stop();
    }
    // we start the sucker (if any) !
    runningChrono = c;

    if (DEBUG) {
      System.err.println ( CLASS_NAME + "::" + methodName + "():" +
        " Starting chronograph " + cn );
    }

    if (runningChrono != null) {
       runningChrono.start();
    }
    return;
  } // if not c.isRunning

  // An already running chronograph is left as is, and runningChrono is not changed.
  if (DEBUG) {
    System.err.println ( CLASS_NAME + "::" + methodName + "():" +
      " Chronograph " + cn + " is already running" );
  }
  return;

} // start

/**
  * starts the last Chrono in the Stack (if any)
  */
public synchronized
void startLastRunning () {
	String methodName = "startLastRunning";

  	// temporary chronograph
  	NamedChronograph c;

  	// find last chronograph
  	c = ( chronoStack == null || chronoStack.empty() ) ? null : (NamedChronograph) chronoStack.pop();

	if (c != null) {
		if (DEBUG) {
			System.err.println ( CLASS_NAME + "::" + methodName + "():" + 
			       " Last element in Stack: " + c.getName() );
		}
		// The restart goes by name through start(), which first stops whatever runs now.
		this.start( c.getName() );
	}
	else {
		if (DEBUG) {
			System.err.println ( CLASS_NAME + "::" + methodName + "():" + 
			       " Stack empty. No chrono started" );
		}
		if (DEBUG && runningChrono != null) {
			System.err.println ( CLASS_NAME + "::" + methodName + "():" +
		    	" Stopping currently running chronograph " + runningChrono.getName() );
		}
		// With nothing to resume, the current chronograph is stopped.
		this.stop();
	}
} // startLastRunning

/**
  * add the last Chrono running into the Stack
  */
public synchronized
void addPileCurrentRunningChrono () {
	String methodName = "addPileCurrentRunningChrono";
	
	if (runningChrono != null) {
		if (chronoStack== null) {
			chronoStack = new Stack();
		}
		// Only pushed when something runs. The same chronograph may be pushed more than once.
		chronoStack.push(runningChrono);
		if (DEBUG) {
			System.err.println ( CLASS_NAME + "::" + methodName + "():" + 
			       " Element " + runningChrono.getName() + " added in stack");
		}
	}
} // addPileCurrentRunningChrono

  /**
   * stops currently running chronograph (if any)
   */

public synchronized
void stop () {

  // if there's something running
  if (runningChrono != null)
    runningChrono.stop();
  // clear
  runningChrono = null;

  return;

} // stop

  /**
   * resets tag/chronograph pool
   */

public synchronized
void reset () {

  // drop all chronographs
  tabChrono.removeAllElements();
  // clear
  runningChrono = null;
  // clear stack
  chronoStack = null;

  // Dropped chronographs lose their time. A later start under the same name creates a new one from
  // zero.
  return;

} // reset

  /**
   * retrieves elapsed time, in msec. since start
   */

public synchronized
long getRunningTime( String cn ) {
  String methodName = "getRunningTime";

  // last val. of timer
  Chronograph c;

  // findChrono does not create, so querying an unknown name adds nothing and returns 0.
  if ( ( c = findChrono(cn) ) != null ) {
    return ( c.getRunningTime() );
  } else {
    if (DEBUG) {
      System.err.println ( CLASS_NAME + "::" + methodName + "():" +
        " Chronograph " + cn + " not found" );
    }
  } // if findChrono
  return (0);

} // long getRunningTime ()

  /**
   * retrieves elapsed time, formatted
   */

public String getStringRunningTime ( String cn )
{
  String methodName = "getStringRunningTime";

  // last val. of timer
  Chronograph c;

  // getChronoByName creates an entry for an unknown name, which then reports "00:00:00".
  if ( ( c = getChronoByName(cn) ) != null ) {
    return ( c.getStringRunningTime() );
  } else {
    if (DEBUG) {
      System.err.println ( CLASS_NAME + "::" + methodName + "():" +
        " Chronograph " + cn + " not found" );
    }
  } // if getchronobyname

  return("");

} // ChronographPool.String getStringRunningTime ()

} // class ChronographPool

/* end of file */
