/*
 * Checks Chronograph's hh:mm:ss text, set through setRunningTime in milliseconds.
 */
import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class ChronographTest
{
	private static String text(long ms)
	{
		Chronograph c = new Chronograph();
		c.setRunningTime(ms);
		return c.getStringRunningTime();
	}

	@Test
	public void textHasTwoDigitsForHoursMinutesAndSeconds()
	{
		assertEquals("00:00:00", new Chronograph().getStringRunningTime());
		// The extra 999 ms is dropped, not rounded up to a fourth second.
		assertEquals("01:02:03", text(((1 * 60 + 2) * 60 + 3) * 1000L + 999));
		assertEquals("11:00:59", text((11 * 3600 + 59) * 1000L));
		assertEquals("00:01:10", text(70 * 1000L));
	}
}

/* end of file */
