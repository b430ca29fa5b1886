import java.applet.Applet;
import java.awt.Graphics;
import java.awt.image.BufferedImage;
import java.awt.event.MouseEvent;
import java.io.File;
import java.util.ArrayList;
import java.util.List;
import javax.imageio.ImageIO;
import javax.swing.DebugGraphics;

/**
 * Test helper: a user going from page to page of src/test/resources through
 * AppletHost, and what the applets draw.
 */
class Browser
{
	private static AppletHost page;

	/** Leaves the current page, if any, then opens the named one. */
	static List<Applet> visit(String name) throws Exception
	{
		// The previous page's applets are stopped and destroyed before the new ones start.
		leave();
		// Pages are read from the classpath root, so the name is given without a leading slash.
		page = new AppletHost(new File(Browser.class.getResource("/" + name).toURI()));
		return page.open();
	}

	static void leave()
	{
		if (page != null) page.leave();
		page = null;
	}

	/** A Graphics that keeps the strings drawn on it. */
	static class Drawing extends DebugGraphics
	{
		final List<String> strings = new ArrayList<String>();

		/**
		 * The backing image only gives the drawing a target; its size does not limit which strings
		 * are recorded.
		 */
		Drawing() { super(new BufferedImage(200, 40, BufferedImage.TYPE_INT_RGB).getGraphics()); }

		public void drawString(String s, int x, int y)
		{
			strings.add(s);
			super.drawString(s, x, y);
		}
	}

	/** What the applet's paint() draws. */
	static Drawing paint(Applet applet)
	{
		Drawing d = new Drawing();
		applet.paint(d);
		return d;
	}

	/** The one string the applet draws, or "" for none. */
	static String text(Applet applet)
	{
		List<String> strings = paint(applet).strings;
		// When paint draws several strings, the last one is taken.
		return strings.isEmpty() ? "" : strings.get(strings.size() - 1);
	}

	/** The slider's picture, once its images are loaded. */
	static BufferedImage picture(Curseur3 slider) throws InterruptedException
	{
		// Waits for the slider's images, or paint could draw without them.
		slider.mediaTracker.waitForAll();
		BufferedImage picture = new BufferedImage(slider.getWidth(), slider.getHeight(), BufferedImage.TYPE_INT_RGB);
		Graphics g = picture.getGraphics();
		slider.paint(g);
		g.dispose();
		return picture;
	}

	/** Which of the named images (placeholders, one colour each) covers the point, or null. */
	static String imageAt(BufferedImage picture, int x, int y, String... names) throws Exception
	{
		for (String name : names)
			if ((ImageIO.read(Browser.class.getResource("/" + name + ".gif")).getRGB(0, 0) & 0xffffff)
				== (picture.getRGB(x, y) & 0xffffff))
				return name;
		return null;
	}

	static void mouse(Applet applet, int id, int x, int y)
	{
		applet.dispatchEvent(new MouseEvent(applet, id, System.currentTimeMillis(),
			MouseEvent.BUTTON1_DOWN_MASK, x, y, 1, false, MouseEvent.BUTTON1));
	}

	static void click(Applet applet, int x, int y)
	{
		mouse(applet, MouseEvent.MOUSE_PRESSED, x, y);
		mouse(applet, MouseEvent.MOUSE_RELEASED, x, y);
		mouse(applet, MouseEvent.MOUSE_CLICKED, x, y);
	}

	static void drag(Applet applet, int x1, int y1, int x2, int y2)
	{
		mouse(applet, MouseEvent.MOUSE_PRESSED, x1, y1);
		mouse(applet, MouseEvent.MOUSE_DRAGGED, x2, y2);
		mouse(applet, MouseEvent.MOUSE_RELEASED, x2, y2);
	}
}

/* end of file */
