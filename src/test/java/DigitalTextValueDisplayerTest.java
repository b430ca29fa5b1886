import static org.junit.Assert.assertEquals;

import java.awt.Color;
import java.awt.Graphics;
import java.awt.Point;
import java.awt.image.BufferedImage;
import org.junit.Test;

public class DigitalTextValueDisplayerTest
{
	private static final String SYMBOLS = "0123456789-?";

	/** A 2 by 2 image of one colour, telling the symbol drawn. */
	private static BufferedImage image(char symbol)
	{
		BufferedImage image = new BufferedImage(2, 2, BufferedImage.TYPE_INT_RGB);
		Graphics g = image.getGraphics();
		// Symbol i gets grey 0x101010 times (i + 1), never black, so black means nothing was drawn
		// there.
		g.setColor(new Color(0x101010 * (SYMBOLS.indexOf(symbol) + 1)));
		g.fillRect(0, 0, 2, 2);
		return image;
	}

	/** The symbols drawn for the value with 3 digits before the dot, in order. */
	private static String drawn(double value) throws RangedObjectException
	{
		return drawn(value, 0, image('-'));
	}

	/** The symbols drawn with 3 digits before the dot, the given number after it (no dot image), and the minus image. */
	private static String drawn(double value, int afterDot, BufferedImage minus) throws RangedObjectException
	{
		RangedImageVector digits = new RangedImageVector(10);
		// Each image covers i to i + 0.99999, so each digit value picks exactly one image.
		for (int i = 0; i < 10; i++) digits.addElement(new RangedImage(i, 0.99999, image(SYMBOLS.charAt(i))));
		DigitalTextValueDisplayer d = new DigitalTextValueDisplayer(null, new Point(0, 0), 10, 3, afterDot,
			minus, image('?'), -1, digits, null, null, 1);
		BufferedImage out = new BufferedImage(40, 2, BufferedImage.TYPE_INT_RGB);
		d.displayValue(value, out.getGraphics());
		StringBuilder s = new StringBuilder();
		int last = 0;
		for (int x = 0; x < out.getWidth(); x++)
			{
			int rgb = out.getRGB(x, 0) & 0xffffff;
			// A symbol is counted at each change to a non-black colour; the black gaps between
			// images let 007 show as two zeros.
			if (rgb != 0 && rgb != last) s.append(SYMBOLS.charAt(rgb / 0x101010 - 1));
			last = rgb;
			}
		return s.toString();
	}

	@Test
	public void drawsTheDigitsBeforeTheDotPaddedWithZeros() throws RangedObjectException
	{
		assertEquals("007", drawn(7));
		// With no digits after the dot, the .7 of -42.7 is dropped.
		assertEquals("-042", drawn(-42.7));
		// A fourth digit is still drawn when the value needs more than 3.
		assertEquals("1234", drawn(1234));
	}

	@Test
	public void drawsTheFractionDigitsAfterTheDot() throws RangedObjectException
	{
		assertEquals("00325", drawn(3.25, 2, image('-')));
		assertEquals("-04275", drawn(-42.75, 2, image('-')));
	}

	@Test
	public void drawsTheUndefinedValueAsTwoIndefImages() throws RangedObjectException
	{
		assertEquals("??", drawn(-1));
		assertEquals("??", drawn(-1, 0, null));
	}
}

/* end of file */
