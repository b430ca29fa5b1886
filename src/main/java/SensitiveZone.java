/*
 * Turns mouse input on a rectangular AWT component into changes of an AdjustableValueInterface
 * value, in one of three modes. Click mode adds a fixed step per click, absolute mode maps the
 * pointer position along one axis onto the span from start value to start plus range, and relative
 * mode adds an offset proportional to drag distance. Press, drag and release share the dragging
 * state, start point and start value, so every relative update is measured from where the drag
 * began rather than added onto the previous update.
 */
import java.awt.Component;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.awt.event.MouseMotionListener;

/**
  *	A class to provide sensitive zones to modify object values. <br>
  *	Zones can be relative or absolute in mode, while they can have several orientations. <br>
  *	This class has been developed to simulate knobs or sliders actuation. <br>
  *
  */
  
  
public class SensitiveZone
	extends Component
	implements MouseListener, MouseMotionListener {
	 	
	
//############################################################### SHARED ATTRIBUTES ##############################################

//#####				 ---- Public data members ----


	/** interactivity modes */
	  
	public static final int
		INTERACTIVITY_MODE_CLIC = 0,
		INTERACTIVITY_MODE_ABSOLUTE = 1,
		INTERACTIVITY_MODE_RELATIVE = 2;
		
	/** different interactivity directions */
	public static final int
		INTERACTIVITY_DIR_EAST = 0,
		INTERACTIVITY_DIR_NORTH = 1,
		INTERACTIVITY_DIR_WEST = 2,
		INTERACTIVITY_DIR_SOUTH = 3;
	

//#####				 ---- Private data members ----

	
  /** default motion factor */	
	private static final double 
		DEFAULT_MOTION_FACTOR = 1.0;   	
		
  /** default step factor */	
	private static final double 		
		DEFAULT_STEP = 1.0;

  /** dragging states */
	private static final int
		STATE_DRAGGING = 0,
		STATE_IDLE = 1;


	/**
	 * Each holds one of the public constants above; both stay at 0 (click mode, east) when the
	 * constructor receives an unknown code.
	 */
	private int
		interactivity,
		direction;
	
	private double
	  /** increment to exactly one graphic unit */
	  	increment,
	  /** step length */	
		step,
	  /** motion factor to change from graphic coords to values (rel interactivity) */
	  	motionFactor;
	  	
	/**
	 * Either STATE_IDLE or STATE_DRAGGING; the start coordinates are only meaningful while
	 * dragging.
	 */
	private int
		draggingState,
	  /** x-coordinate where dragging started */	
		startPressedX,
	  /** y-coordinate where dragging started */ 
		startPressedY;
	  
	/**
	 * Snapshot of the value at drag start; relative offsets are added to this, so repeated drag
	 * events do not compound.
	 */
	private double
		startDraggingValue;
	
	private AdjustableValueInterface
		adjValue;


//######################	 PUBLIC METHODS	#######################	

//#####			  ---- Constructors ----
	
/**
  *	Complete constructor for generic sensitive zones<br>
  */ 	
		
	SensitiveZone(int interactivityMode, 
				double motionFactor, double step, 
				int xPos, int yPos, int width, int height, 
				int orientation,
				AdjustableValueInterface adjValue) {
		
		// There is no default branch, so an unknown mode leaves the field at its initial 0, which
		// is INTERACTIVITY_MODE_CLIC.
		switch (interactivityMode) {
			case INTERACTIVITY_MODE_CLIC:
			case INTERACTIVITY_MODE_ABSOLUTE:
			case INTERACTIVITY_MODE_RELATIVE:
				this.interactivity = interactivityMode;
				break;
		}
		
		this.motionFactor = motionFactor;
		this.step = step;
		setBounds(xPos,yPos,width,height);
		
		// An unknown orientation likewise leaves direction at 0, which is INTERACTIVITY_DIR_EAST.
		switch (orientation) {
			case INTERACTIVITY_DIR_EAST:
			case INTERACTIVITY_DIR_NORTH:
			case INTERACTIVITY_DIR_WEST:
			case INTERACTIVITY_DIR_SOUTH:
				this.direction = orientation;
				break;
		}

		if (adjValue != null) {
			this.adjValue = adjValue;
		}
		
		// Starting idle lets the first relative press or drag begin a drag.
		draggingState = STATE_IDLE;
	
	}



/**
  *	Constructor for simple absolute mode<br>
  */ 		
	
	SensitiveZone( int xPos, int yPos, 
				int width, int height,
				int orientation, 
				AdjustableValueInterface adjValue) {
					
		// step is only read in click mode, so DEFAULT_STEP has no effect here; likewise
		// motionFactor is only read in relative mode.
		this(INTERACTIVITY_MODE_ABSOLUTE, 
			DEFAULT_MOTION_FACTOR, DEFAULT_STEP, 
			xPos, yPos, 
			width, height, 
			orientation, 
			adjValue);
							
	}

  
  
/**
  *	Constructor for simple relative mode<br>
  */ 		
		
	SensitiveZone( double motionFactor, 
				int xPos, int yPos, 
				int width, int height, 
				int orientation, 
				AdjustableValueInterface adjValue) {
					
		this(INTERACTIVITY_MODE_RELATIVE, 
			motionFactor, DEFAULT_STEP,
			xPos, yPos, 
			width, height, 
			orientation, 
			adjValue);
							
	}
	
		
//#####			  ---- Coordinate conversion and dragging ----
		
	private double coordToAbsoluteValue(int xMouse, int yMouse) {
		double percent=0.0;
		
		// Divides by size minus one so the first pixel maps to 0 and the last to 1. Example:
		// location x 10, width 101, mouse x 35 gives 25/100 = 0.25.
		switch (direction) {
			case INTERACTIVITY_DIR_EAST:
			case INTERACTIVITY_DIR_WEST:
				percent = ((double)(xMouse-getLocation().x))/((double)(getSize().width-1));
				break;
			case INTERACTIVITY_DIR_NORTH:
			case INTERACTIVITY_DIR_SOUTH:
				percent = ((double)(yMouse-getLocation().y))/((double)(getSize().height-1));
				break;
		}
		
		// North and west are inverted so the top or left edge gives the largest value; with start
		// 0 and range 200, the 0.25 above yields 50 east but 150 west.
		switch (direction) {
			case INTERACTIVITY_DIR_NORTH:
			case INTERACTIVITY_DIR_WEST:
				percent = 1.0 - percent;
				break;
		}
		
		return percent * (adjValue.getRange()) + adjValue.getStartValue();

	}
		
	private double coordToRelativeValue(int xStart, int yStart, int xNew, int yNew) {
		double xPercent = 0.0, yPercent = 0.0;
		
		// Only the axis matching direction contributes, signed so motion toward that direction is
		// positive. Example: east, width 101, drag from x 20 to 45 gives 0.25; with range 200 and
		// motionFactor 2 the offset is 100.
		switch (direction) {
			case INTERACTIVITY_DIR_EAST:
				xPercent = ((double)(xNew-xStart))/((double)(getSize().width-1));
				break;
			case INTERACTIVITY_DIR_NORTH:
				yPercent = ((double)(yStart-yNew))/((double)(getSize().height-1));
				break;
			case INTERACTIVITY_DIR_WEST:
				xPercent = ((double)(xStart-xNew))/((double)(getSize().width-1));
				break;
			case INTERACTIVITY_DIR_SOUTH:
				yPercent = ((double)(yNew-yStart))/((double)(getSize().height-1));
				break;
		}
		
		return (xPercent+yPercent) * (adjValue.getRange()) * (motionFactor);
	}


	private void startDragging(MouseEvent event) {
		startPressedX = event.getX();
		startPressedY = event.getY();
		startDraggingValue = adjValue.doubleValue();
		draggingState = STATE_DRAGGING;
	}


	/**
	 * Always returns to idle, whatever the event.
	 */
	private void stopDragging(MouseEvent event) {
		draggingState = STATE_IDLE;
	}
	
		
//#####			  ---- Callbacks interface ----
	
	public void mouseClicked(MouseEvent event) {
		System.err.print("[Mouse clicked]");
		
		// Relative mode has no branch here, so clicks do nothing in it.
		if (this.getBounds().contains(event.getX(), event.getY())) {
			switch (interactivity) {
				case INTERACTIVITY_MODE_CLIC:
					adjValue.moveValue(step);
					break;
				case INTERACTIVITY_MODE_ABSOLUTE:
					adjValue.setValue(coordToAbsoluteValue(event.getX(), event.getY()));
					break;
			}
		}
	}

	
	public void mouseEntered(MouseEvent event) {
	}
	
	
	public void mouseExited(MouseEvent event) {
	}

	
	public void mousePressed(MouseEvent event) {
		if (this.getBounds().contains(event.getX(), event.getY())) {
			if (interactivity == INTERACTIVITY_MODE_ABSOLUTE) {
				adjValue.setValue(coordToAbsoluteValue(event.getX(), event.getY()));
			}
			if (interactivity == INTERACTIVITY_MODE_RELATIVE) {
				// Only an idle zone starts a drag, so a second press mid-drag keeps the original
				// start point.
				if (draggingState == STATE_IDLE) {
					startDragging(event);
				}
			}
		}
	}	
	

	public void mouseReleased(MouseEvent event) {
		if (this.getBounds().contains(event.getX(), event.getY())) {
			if (interactivity == INTERACTIVITY_MODE_ABSOLUTE) {
				adjValue.setValue(coordToAbsoluteValue(event.getX(), event.getY()));
			}
			if (interactivity == INTERACTIVITY_MODE_RELATIVE) {
				if (draggingState == STATE_DRAGGING) {
					adjValue.setValue(
						this.startDraggingValue 
						+ coordToRelativeValue(startPressedX, startPressedY, event.getX(), event.getY()));
				}
			}
		}
		// Runs even when the release falls outside the bounds, so the drag always ends; the value
		// is then not updated for that release.
		if (interactivity == INTERACTIVITY_MODE_RELATIVE) {
			stopDragging(event);
		}
	}	
	

	public void mouseDragged(MouseEvent event) {
		if (this.getBounds().contains(event.getX(), event.getY())) {
			if (interactivity == INTERACTIVITY_MODE_ABSOLUTE) {
				adjValue.setValue(coordToAbsoluteValue(event.getX(), event.getY()));
			}
			if (interactivity == INTERACTIVITY_MODE_RELATIVE) {
				// A drag that reaches the zone while idle starts a new drag at that point, so its
				// first update adds an offset of zero.
				if (draggingState == STATE_IDLE) {
					startDragging(event);
				}
				if (draggingState == STATE_DRAGGING) {
					adjValue.setValue(
						this.startDraggingValue 
						+ coordToRelativeValue(startPressedX, startPressedY, event.getX(), event.getY()));
				}
			}
		}
	}
	
	
	public void mouseMoved(MouseEvent event) {
	}
	
}
