/*
 * Checks how SensitiveZone turns mouse events into an AdjustableNumber value: an absolute zone
 * maps a press to a point on 0 to 100, and a relative zone adds a scaled drag to the value.
 */
import static org.junit.Assert.assertEquals;

import java.awt.Canvas;
import java.awt.event.MouseEvent;
import org.junit.Test;

public class SensitiveZoneTest
{
	private static final Canvas SOURCE = new Canvas();

	private static MouseEvent at(int id, int x, int y)
	{
		return new MouseEvent(SOURCE, id, 0, 0, x, y, 1, false, MouseEvent.BUTTON1);
	}

	/** A press in an absolute zone of 101 by 51 at (10, 20), on 0 to 100. */
	private static double absolute(int direction, int x, int y)
	{
		AdjustableNumber n = new AdjustableNumber(0.0, 100.0, 0.0, -1.0);
		new SensitiveZone(10, 20, 101, 51, direction, n).mousePressed(at(MouseEvent.MOUSE_PRESSED, x, y));
		return n.doubleValue();
	}

	/** A drag of (+20, +10) in a relative zone of the same size, from 50 on 0 to 100, at half speed. */
	private static double relative(int direction)
	{
		AdjustableNumber n = new AdjustableNumber(0.0, 100.0, 0.0, 50.0);
		SensitiveZone zone = new SensitiveZone(0.5, 10, 20, 101, 51, direction, n);
		zone.mousePressed(at(MouseEvent.MOUSE_PRESSED, 60, 40));
		zone.mouseDragged(at(MouseEvent.MOUSE_DRAGGED, 80, 50));
		zone.mouseReleased(at(MouseEvent.MOUSE_RELEASED, 80, 50));
		return n.doubleValue();
	}

	@Test
	public void absoluteZoneMapsThePointInEachDirection()
	{
		// East: (35 - 10) / 100 of 100 is 25, with 100 being the 101-pixel width less one; west
		// counts from the right, 75. North: (30 - 20) / 50 from the top gives 20, counted from the
		// bottom as 80; south gives 20.
		assertEquals(25, absolute(SensitiveZone.INTERACTIVITY_DIR_EAST, 35, 30), 1e-9);
		assertEquals(75, absolute(SensitiveZone.INTERACTIVITY_DIR_WEST, 35, 30), 1e-9);
		assertEquals(80, absolute(SensitiveZone.INTERACTIVITY_DIR_NORTH, 35, 30), 1e-9);
		assertEquals(20, absolute(SensitiveZone.INTERACTIVITY_DIR_SOUTH, 35, 30), 1e-9);
		// A press left of the zone, at x 5, leaves the number at its undefined -1.
		assertEquals(-1, absolute(SensitiveZone.INTERACTIVITY_DIR_EAST, 5, 30), 0);
	}

	@Test
	public void relativeZoneMovesByTheDragInEachDirection()
	{
		// 20 of 100 pixels east is a fifth of the range, 20, halved to 10: 60 east, 40 west. 10 of
		// 50 pixels down is also 20, halved: 40 north, 60 south.
		assertEquals(60, relative(SensitiveZone.INTERACTIVITY_DIR_EAST), 1e-9);
		assertEquals(40, relative(SensitiveZone.INTERACTIVITY_DIR_WEST), 1e-9);
		assertEquals(40, relative(SensitiveZone.INTERACTIVITY_DIR_NORTH), 1e-9);
		assertEquals(60, relative(SensitiveZone.INTERACTIVITY_DIR_SOUTH), 1e-9);
	}
}

/* end of file */
