import java.applet.Applet;
import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics;

/**
 * 
 * This class applet supplies chrono functions, based on the following
 * notion: a <b>running chronograph</b> object calculates the
 * total elapsed time for the system.
 * The chronograph objects are carried in
 * a chronograph pool
 * <p>
 * As soon as the chronograph (due to an <b>start</b> command) becomes
 * running, all other chronographs stop.
 * <br>
 * This prevents from starting 2 chronographs at a time.
 *
 */
public class AppletChrono extends Applet {

    private ChronographPool chronoPool;
    private String stringToDisplay;

    private static final boolean DEBUG = true;

String chronoCmd;
String Background;
Font MYFONT;
Color couleurFond ;
Color fontColor;
String backgrColor = "ffffee";
String colorFont = "000060";
String fontFamily = "sans-serif";
int fontSize = 16;
int fontStyle = Font.BOLD;


/**
 * init
 */

public void init() {
    // The pool keeps its state in static fields, so every applet instance in this VM shares the
    // same chronographs.
    chronoPool = new ChronographPool();
    
    Background = getParameter("COULEUR");
    // COULEUR is parsed as hex RGB, such as "ffffee". A non-hex value throws
    // NumberFormatException.
    if( Background != null )
	 {couleurFond = new Color(Integer.parseInt(Background, 16));}
    else 
    	{couleurFond = new Color(Integer.parseInt(backgrColor, 16));}
    this.setBackground ( couleurFond );
} /* end of init() */

/**
 * start
 * applet parameters are:
 * <br>COMMAND - the command to carry out
 * <br>CHRONONAME - the chronograph name (for start)
 */

public void start() {

    String chronoName;
    String chronoType;
    Chronograph tempChrono = new Chronograph();
    long totalTimeInMilliSec= 0;


    chronoCmd  = getParameter("COMMAND");
    chronoName = getParameter("CHRONONAME");
    chronoType = getParameter("TYPE");

    if (chronoCmd == null) {
        System.err.println("Applet Chrono: missing COMMAND parameter.");
        return;
    }

    // Commands are matched case-sensitively.
    if (chronoCmd.compareTo("START") == 0) {
	
    	if (chronoName != null) {
	    	// for an annex chrono, remember the currently running chrono
	    	if(chronoType != null && chronoType.compareTo("ANNEXE") == 0)
	    	{
	    		// The running chrono must be pushed before start(), because start() replaces it.
	    		// stop() later resumes it.
	    		chronoPool.addPileCurrentRunningChrono();
	    	}
    	
    		if (DEBUG) System.err.println("Starting chrono " + chronoName); 
    		chronoPool.start(chronoName);
	    
    	}
    	else {
    		System.err.println("Starting chrono: missing param CHRONONAME."); 
    	}
    }
    
	else if (chronoCmd.compareTo("STOP") == 0) {
	if (DEBUG) System.err.println("Stopping currently running chrono.");
	chronoPool.stop();
	}
	
	else if (chronoCmd.compareTo("RESET") == 0) {
	if (DEBUG) System.err.println("Resetting Chronographs.");
	chronoPool.reset();
	}
	
	else if (chronoCmd.compareTo("DISPLAY") == 0) {
	    	if (chronoName != null) {
	    		if (DEBUG) System.err.println("Displaying chrono(s) " + chronoName);
			
			int thisParam;
		
			/*
			With the help of the "indexOf" use in a loop, uses are permitted multiple differents 
			Chrono names separate by blancks in the "CHRONONAME" variable
			*/
		
			chronoName.trim();
			// Names are split on single spaces. With "A B C", A and B are summed in the loop and C
			// after it. Unknown names add 0.
			while( (thisParam = chronoName.indexOf(" ")) >= 0  ) {
				
				totalTimeInMilliSec += chronoPool.getRunningTime( chronoName.substring(0,thisParam) );
				System.err.println("Processing chrono " + chronoName.substring(0,thisParam));
				chronoName = chronoName.substring(thisParam + 1);
				chronoName.trim();
			}		
			// At the end, we have to update the last chrono
	        System.err.println("Processing chrono " + chronoName + "");		
			totalTimeInMilliSec += chronoPool.getRunningTime( chronoName );
					
			// On stocke le temps total ...
			tempChrono.setRunningTime(totalTimeInMilliSec);
			// setRunningTime marks the temporary chronograph available, so the total formats as
			// hh:mm:ss rather than the not-started "00:00:00".
			stringToDisplay =
			tempChrono.getStringRunningTime();
			// paint draws stringToDisplay only while COMMAND is DISPLAY.
			this.repaint();
	    	}
	    	else {
	    		System.err.println("Displaying chrono: missing param CHRONONAME."); 
	    	}
			
	}
	else {
	    System.err.println("Applet Chrono: unknown COMMAND parameter: " + chronoCmd);
	}

} /* end of start() */

public void stop() {

 	String chronoType;
 	chronoType = getParameter("TYPE");
	// an annex chrono hands control back to the chrono it interrupted
	if(chronoType != null && chronoType.compareTo("ANNEXE") == 0)
 	{
 		// Resumes the chrono pushed when this annex started. If the stack is empty, the pool stops
 		// whatever runs.
 		chronoPool.startLastRunning();
 	}
 
} // end of stop()

public void destroy() {

    chronoPool = null;

} // end of destroy()

public void paint ( Graphics g ) {
	String typeDisplay;
	// The constant-first equals also handles a null COMMAND.
	if ("DISPLAY".equals(chronoCmd)) {
		if(getParameter("FONT") != null ) fontFamily = getParameter("FONT");
		if(getParameter("FONTSIZE") != null ) fontSize = Integer.parseInt(getParameter("FONTSIZE"));
		if((typeDisplay = getParameter("FONTSTYLE")) != null)
		{
			typeDisplay = typeDisplay.toUpperCase();
			// Matching ignores case. An unrecognised FONTSTYLE keeps the previous style.
			if (typeDisplay.equals("BOLD")) fontStyle = Font.BOLD;
			if (typeDisplay.equals("ITALIC")) fontStyle = Font.ITALIC;
			if (typeDisplay.equals("PLAIN")) fontStyle = Font.PLAIN;
		}
		MYFONT= new Font(fontFamily, fontStyle, fontSize);
		typeDisplay = getParameter("FONTCOLOR");
		if( typeDisplay != null )
			 {fontColor = new Color(Integer.parseInt(typeDisplay, 16));}
	    else 
	    	{fontColor = new Color(Integer.parseInt(colorFont, 16));}
		g.setColor(fontColor);
		g.setFont(MYFONT);
	    g.drawString(stringToDisplay, 5, 15);
	}

} // end of paint()

/**
 * Sums the named chronographs like DISPLAY and returns whole seconds. Totals must stay below
 * Integer.MAX_VALUE ms (about 24.8 days), because += narrows each long to int.
 */
public int elapsedTimeInSecForChronoSet(String chronoName)
{
	int totalTimeInMilliSec= 0;
	int thisParam;
	int totalElapsedTimeInSec = 0;
	
	//for debuging
	System.err.println("[AppletChrono:elapsedTimeInSecForChronoSet] received parameter '"+chronoName+"'.");
								
	/*
	With the help of the "indexOf" use in a loop, uses are permitted multiple differents 
	Chrono names separate by blancks in the "CHRONONAME" variable
	*/
	
	chronoName.trim();
	while( (thisParam = chronoName.indexOf(" ")) >= 0  ) {
		
		totalTimeInMilliSec += chronoPool.getRunningTime( chronoName.substring(0,thisParam) );
		//for debuging
		System.err.println("[AppletChrono:elapsedTimeInSecForChronoSet] Processing chrono " + chronoName.substring(0,thisParam));
		chronoName = chronoName.substring(thisParam + 1);
		chronoName.trim();
	}		
	// At the end, We have to update the last chrono

	//for debuging
	System.err.println("[AppletChrono:elapsedTimeInSecForChronoSet] Processing chrono " + chronoName + "");		
	totalTimeInMilliSec += chronoPool.getRunningTime( chronoName );

	//for debuging
	System.err.println("[AppletChrono:elapsedTimeInSecForChronoSet] totalRunningTime is '"+totalTimeInMilliSec+"'.");		

	// On stocke le temps total ...				
	totalElapsedTimeInSec = totalTimeInMilliSec/1000;

	// Integer division truncates, so 2500 ms gives 2.
	return(totalElapsedTimeInSec);
} // end of elapsedTimeInSecForChronoSet()

} /* end of class AppletChrono */


/* end of file */
