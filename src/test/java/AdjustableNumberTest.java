/*
 * Checks that an AdjustableNumber snaps to its step grid, stays between start and start plus
 * range, and tells listeners only when its value changes.
 */
import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class AdjustableNumberTest
{
	@Test
	public void snapsToTheIncrementFromTheStartAndClampsToTheRange()
	{
		AdjustableNumber n = new AdjustableNumber(1.0, 10.0, 0.5, 1.0);
		n.setValue(3.3);
		assertEquals(3.5, n.doubleValue(), 0);
		n.moveValue(20);
		// 3.5 plus 20 passes the top, 1 + 10 = 11.
		assertEquals(11, n.doubleValue(), 0);
		n.setValue(-5.0);
		assertEquals(1, n.doubleValue(), 0);
	}

	@Test
	public void firesItsListenersOnlyOnAChange()
	{
		AdjustableNumber n = new AdjustableNumber(0, 10, 1, -1);
		final int[] fired = { 0 };
		n.AddEventListener(e -> fired[0]++);
		n.setValue(4.0);
		assertEquals(1, fired[0]);
		n.setValue(4.2);
		n.moveValue(0.3);
		assertEquals(1, fired[0]);
		n.moveValue(0.6);
		assertEquals(2, fired[0]);
	}
}

/* end of file */
