/*
 * Checks where MovingImageRectilinearValueDisplayer draws its image in an eastward 100-pixel slot,
 * by scanning the first row for the first pixel that is not black.
 */
import static org.junit.Assert.assertEquals;

import java.awt.Color;
import java.awt.Graphics;
import java.awt.Point;
import java.awt.image.BufferedImage;
import org.junit.Test;

public class MovingImageRectilinearValueDisplayerTest
{
	/** Where the left of the 2-pixel-wide image is drawn for the value of a 5 to 15 number, in a 100-pixel slot from x 10. */
	private static int drawnAt(AdjustableNumber number)
	{
		BufferedImage ball = new BufferedImage(2, 2, BufferedImage.TYPE_INT_RGB);
		Graphics g = ball.getGraphics();
		g.setColor(Color.WHITE);
		g.fillRect(0, 0, 2, 2);
		RangedImageVector images = new RangedImageVector(1);
		images.addElement(new RangedImage(5, 10, ball));
		MovingImageRectilinearValueDisplayer d = new MovingImageRectilinearValueDisplayer(null, new Point(10, 1), 0,
			GraphicRectilinearValueDisplayer.VALUE_DISPLAYER_DIR_EAST, 100, images, -1);
		BufferedImage out = new BufferedImage(130, 2, BufferedImage.TYPE_INT_RGB);
		d.displayValue(number, out.getGraphics());
		int x = 0;
		while (x < out.getWidth() - 1 && out.getRGB(x, 0) == Color.BLACK.getRGB()) x++;
		return x;
	}

	@Test
	public void drawsTheUndefinedValueAtTheStartValuesPlace()
	{
		assertEquals(9, drawnAt(new AdjustableNumber(5, 10, 1, 5)));
		// Value 10 is halfway through 5 to 15, so 50 of the 100 pixels past x 10; the image's left
		// lands one pixel before, at 59, as 9 does for value 5.
		assertEquals(59, drawnAt(new AdjustableNumber(5, 10, 1, 10)));
		// An undefined -1 is drawn at the start value's place.
		assertEquals(9, drawnAt(new AdjustableNumber(5, 10, 1, -1)));
	}
}

/* end of file */
