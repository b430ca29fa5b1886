/*
 * Drives AppletChrono pages in sequence through Browser, each test starting from reset.html and
 * leaving its page after. Times are read either from a display page's drawn text or from the stop
 * page's elapsed-seconds method. Waits use Thread.sleep, so assertions only bound times from below
 * or compare them.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.applet.Applet;
import java.awt.Color;
import java.awt.Font;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;

public class AppletChronoTest
{
	@Before
	public void reset() throws Exception
	{
		Browser.visit("reset.html");
	}

	@After
	public void leave()
	{
		Browser.leave();
	}

	/** Visits the page, waits there a little over the seconds given, and leaves for the next. */
	private static Applet stay(String page, double seconds) throws Exception
	{
		Applet applet = Browser.visit(page).get(0);
		// Adds 100 ms so that at least the given seconds have passed when the next page is opened.
		Thread.sleep((long) (seconds * 1000) + 100);
		return applet;
	}

	private static int elapsed(String names) throws Exception
	{
		// Reads through stop.html, so the running chrono is stopped before the sum is taken;
		// several names are separated by spaces, as in "a b".
		return ((AppletChrono) Browser.visit("stop.html").get(0)).elapsedTimeInSecForChronoSet(names);
	}

	private static int seconds(String hhmmss)
	{
		// Accepts only the two-digit hh:mm:ss form; "01:02:03" gives 3723.
		assertTrue(hhmmss, hhmmss.matches("\\d\\d:\\d\\d:\\d\\d"));
		String[] f = hhmmss.split(":");
		return Integer.parseInt(f[0]) * 3600 + Integer.parseInt(f[1]) * 60 + Integer.parseInt(f[2]);
	}

	@Test
	public void displayShowsTheElapsedTimeOfAStartedChrono() throws Exception
	{
		stay("start-a.html", 1);
		assertTrue(seconds(Browser.text(Browser.visit("display-a.html").get(0))) >= 1);
	}

	@Test
	public void startingASecondChronoStopsTheFirst() throws Exception
	{
		stay("start-a.html", 1);
		stay("start-b.html", 2);
		int a = elapsed("a"), b = elapsed("b");
		assertTrue(a >= 1 && b >= 2);
		// a stays below b only if starting b stopped a after its 1 s.
		assertTrue(a + " < " + b, a < b);
	}

	@Test
	public void leavingAnAnnexStartsAgainTheChronoItInterrupted() throws Exception
	{
		stay("start-a.html", 1);
		stay("annexe-b.html", 2);
		stay("display-a.html", 2);
		int a = elapsed("a"), b = elapsed("b");
		assertTrue(b >= 2);
		// a exceeds b only if it ran again after the annex: about 1 + 2 s against b's 2 s.
		assertTrue(a + " > " + b, a > b);
	}

	@Test
	public void stopStopsTheRunningChronoAndResetDropsThemAll() throws Exception
	{
		stay("start-a.html", 1);
		stay("stop.html", 0);
		String stopped = Browser.text(stay("display-a.html", 1));
		assertTrue(seconds(stopped) >= 1);
		// A second read equal to the first shows the stopped chrono no longer advances.
		assertEquals(stopped, Browser.text(Browser.visit("display-a.html").get(0)));
		Browser.visit("reset.html");
		assertEquals("00:00:00", Browser.text(Browser.visit("display-a.html").get(0)));
	}

	@Test
	public void displayOfSeveralNamesShowsTheirSumInTheFontGiven() throws Exception
	{
		stay("start-a.html", 1);
		stay("start-b.html", 1);
		Browser.Drawing d = Browser.paint(Browser.visit("display-ab.html").get(0));
		assertEquals(1, d.strings.size());
		assertTrue(seconds(d.strings.get(0)) >= 2);
		assertEquals(new Font("serif", Font.ITALIC, 20), d.getFont());
		assertEquals(new Color(0x800000), d.getColor());
	}

	@Test
	public void elapsedTimeOfAChronoSetIsTheSumInWholeSeconds() throws Exception
	{
		stay("start-a.html", 1);
		stay("start-b.html", 1);
		assertTrue(elapsed("a b") >= 2);
	}

	@Test
	public void missingOrUnknownCommandOrNameStartsAndShowsNothing() throws Exception
	{
		// Every applet of bad.html must draw nothing, and after over a second the names x and y
		// must still total 0.
		for (Applet applet : Browser.visit("bad.html"))
			assertEquals(0, Browser.paint(applet).strings.size());
		Thread.sleep(1100);
		assertEquals(0, elapsed("x y"));
	}
}

/* end of file */
