/*
 * Checks Curseur3 sliders by painting them and matching pixel colours against the digit and ball
 * images, and checks the marks shown by notes pages. Tests go through Browser from reset.html, and
 * the mark tests read notes pages visited after marks.html, so marks set on one page are read on a
 * later one.
 */
import static org.junit.Assert.assertEquals;

import java.applet.Applet;
import java.awt.image.BufferedImage;
import java.util.ArrayList;
import java.util.List;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;

public class Curseur3Test
{
	private static final String[] DIGITS = { "0", "1", "2", "3", "4", "5", "6", "7", "8", "9", "indef" };
	private static final String[] BALLS = { "ball_lt", "ball_eq", "ball_gt" };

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

	/** The two digits of a slider: 12-pixel images from x 60, after the sign's place. */
	private static String digits(Curseur3 slider) throws Exception
	{
		BufferedImage p = Browser.picture(slider);
		// Samples x 66 and x 80, inside each 12-pixel digit after the sign's place from x 60; an
		// undefined mark reads "indefindef".
		return Browser.imageAt(p, 66, 22, DIGITS) + Browser.imageAt(p, 80, 22, DIGITS);
	}

	/** The ball of a slider of 0 to 10 drawn for the mark, in the slot from x 22, 113 wide, at y 57. */
	private static String ball(Curseur3 slider, int mark) throws Exception
	{
		// 11.3 pixels per mark spreads 0 to 10 over the 113-pixel slot; mark 7 gives x 22 + 79 =
		// 101.
		return Browser.imageAt(Browser.picture(slider), 22 + (int) (mark * 11.3), 57, BALLS);
	}

	/** The strings shown by the pages of marks.html's notes, once marks.html was visited. */
	private static List<String> marks(String... between) throws Exception
	{
		Browser.visit("marks.html");
		for (String page : between) Browser.visit(page);
		List<String> shown = new ArrayList<String>();
		for (Applet applet : Browser.visit("marks-notes.html")) shown.add(Browser.text(applet));
		return shown;
	}

	@Test
	public void saisieSetsTheMarkFromTheSlot() throws Exception
	{
		List<Applet> page = Browser.visit("saisie.html");
		Curseur3 slider = (Curseur3) page.get(0);
		assertEquals("indefindef", digits(slider));
		assertEquals("04", digits((Curseur3) page.get(1)));

		// A click at x 100 lands on mark 7, since (100 - 22) / 11.3 is about 6.9; x 78 gives about
		// 4.96, so 5, and x 44 about 1.95, so 2.
		Browser.click(slider, 100, 57);
		assertEquals("07", digits(slider));
		assertEquals("ball_gt", ball(slider, 7));
		Browser.click(slider, 78, 57);
		assertEquals("ball_eq", ball(slider, 5));
		Browser.click(slider, 44, 57);
		assertEquals("02", digits(slider));
		assertEquals("ball_lt", ball(slider, 2));

		// A drag along y 20, above the slot, raises the mark by one, from 2 to 3.
		Browser.drag(slider, 60, 20, 92, 20);
		assertEquals("03", digits(slider));
		// 7/20 on saisie-notes.html follows from the marks left on this page: 3 on this slider and
		// 4 on the second.
		assertEquals("7/20", Browser.text(Browser.visit("saisie-notes.html").get(0)));
	}

	@Test
	public void methodMarkIsTheSumOfItsCriteria() throws Exception
	{
		List<String> shown = marks();
		assertEquals("7/15", shown.get(0));
		assertEquals("", shown.get(5));
	}

	@Test
	public void questionMarkIsItsBestMethod() throws Exception
	{
		assertEquals("4/5", marks().get(1));
	}

	@Test
	public void exerciseMarkIsTheMeanOfTheQuestionsOnNotesur() throws Exception
	{
		assertEquals("13/20", marks().get(2));
		// Once saisie.html has been visited after marks.html, the exercise mark shows as empty.
		assertEquals("", marks("saisie.html").get(2));
	}

	@Test
	public void criterionMarkIsTheMeanOfItsBestRatioPerQuestionOn20() throws Exception
	{
		List<String> shown = marks();
		assertEquals("14/20", shown.get(3));
		assertEquals("10/20", shown.get(4));
	}

	@Test
	public void resetClearsTheMarks() throws Exception
	{
		List<String> shown = marks("reset.html");
		for (String s : shown) assertEquals("", s);
		assertEquals(6, shown.size());
	}
}

/* end of file */
