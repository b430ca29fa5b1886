/**
 * This class supplies Chronograph functions, intended to supply the user with
 * a chronograph.
 * 
 * This chronograph counts running time. It returns the running times data
 * on two ways: 
<ul><li>On a "long" format (data inside object)
<li>On a "String" format (to allow it's flexible and pleasent display)</ul>
 * 
 * 
 */

public class Chronograph {

/*
** attr.
*/

private long startTime;
private long elapsedTime = 0;

private boolean running = false;
private boolean available = false;

/*
** chronograph methods
*/

/*
** starts the chronograph
*/

synchronized public void start() {

  // Starting while running is ignored and keeps the original startTime.
  if ( running == false )  {
    startTime = System.currentTimeMillis();
    running = true;
    // Until the first start or setRunningTime, the getters report 0 and "00:00:00".
    available = true;
  } // if not running

} // Chronograph.public void start()

/*
** stops the chronograph
*/

synchronized public void stop() {

  if ( running ) {
    // Segments accumulate, so repeated start and stop add up.
    elapsedTime += ( System.currentTimeMillis() - startTime );
    running = false;
  } // if running == true

} // Chronograph.stop

/*
** set the elapsed working time
** restarts the timer if it was running
*/

synchronized public void setRunningTime( long t )  {
   boolean flag = running ;

   available = true ;
   
   // stop folds in the current segment, which t then overwrites. If it was running, the restart
   // begins a fresh segment from now.
   stop () ;
   elapsedTime = t ;

   if ( flag == true ) start () ;

}

/*
** elapsed running time, in ms
*/

synchronized public long getRunningTime() {

  if ( available == false ) {
     return ( 0 ) ;
  }

  if ( !running ) {
    return ( elapsedTime );
  } else {
    return ( elapsedTime + ( System.currentTimeMillis() - startTime ) );
  } // if !running

} // Chronograph.long getRunningTime ()

/*
** elapsed running time, formatted as hh:mm:ss
*/

synchronized public String getStringRunningTime () 
{
	// variables
	long tempTime = 0;
	long milliInSeconds = 1000;
	long milliInMinutes = 60*milliInSeconds;
	long milliInHours = 60*milliInMinutes;
	StringBuffer dispTime = new StringBuffer(8);
							 
	if ( available == false ) {
		return ("00:00:00");
	}
	
	if ( !running ) {
		tempTime = elapsedTime ;
	} else {
		tempTime = elapsedTime + ( System.currentTimeMillis() - this.startTime );
	} // if !running
	
	//First case: the number of hours ... We need to have a two digits hours number write anyway
	dispTime.append(tempTime/milliInHours);
	if (dispTime.length() < 2) {
		dispTime.insert(0,'0');
	}
	dispTime.append(":");
	//Secondly: the number of minutes ... same thing we need an account on two digits here too
	dispTime.append((tempTime/milliInMinutes) % 60);
	// Each field is zero-padded to two digits by inserting at a fixed offset. For example, 3725000
	// ms gives "01:2", then "01:02", and finally "01:02:05".
	if (dispTime.length() < 5) {
		dispTime.insert(3,'0');
	}
	dispTime.append(":");
	//Thirdly: the number of  seconds ... yes, it's because it's always two digits
	dispTime.append((tempTime/milliInSeconds) % 60);
	if (dispTime.length() < 8) {
		dispTime.insert(6,'0');
	}
	return (dispTime.toString());
} // Chronograph.String getStringRunningTime ()

/*
** retrieve running status
*/

synchronized public boolean isRunning() {
    return running;
} // running

} /* end of class Chronograph */


/* end of file */
