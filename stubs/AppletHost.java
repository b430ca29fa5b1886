/*
 * Stand-in for the web browser's Java plug-in, which is the applets' host and
 * does not run here: it reads the <applet> and <param> tags of a page, shows
 * its applets in one window and calls init(), start(), stop() and destroy()
 * as the plug-in does. It is not part of the project's code.
 */

import java.applet.Applet;
import java.applet.AppletContext;
import java.applet.AppletStub;
import java.applet.AudioClip;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Frame;
import java.awt.Image;
import java.awt.Toolkit;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Enumeration;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.concurrent.CountDownLatch;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

@SuppressWarnings("removal")
public class AppletHost implements AppletContext
{
	private static final Pattern APPLET = Pattern.compile("<applet\\b([^>]*)>(.*?)</applet\\s*>",
		Pattern.CASE_INSENSITIVE | Pattern.DOTALL);
	private static final Pattern PARAM = Pattern.compile("<param\\b([^>]*)>", Pattern.CASE_INSENSITIVE);
	private static final Pattern ATTRIBUTE = Pattern.compile("(\\w+)\\s*=\\s*(?:\"([^\"]*)\"|'([^']*)'|([^\\s>]+))");

	private final URL documentBase;
	private final List<Tag> tags = new ArrayList<Tag>();
	private Frame frame;
	private boolean active;

	/** Reads a page's applet tags. */
	public AppletHost(File page) throws IOException
	{
		documentBase = page.getAbsoluteFile().toURI().toURL();
		Matcher applet = APPLET.matcher(new String(Files.readAllBytes(page.toPath()), StandardCharsets.UTF_8));
		while (applet.find())
			{
			Map<String, String> attributes = attributes(applet.group(1));
			Tag tag = new Tag(attributes.get("code"), Integer.parseInt(attributes.get("width")),
				Integer.parseInt(attributes.get("height")));
			Matcher param = PARAM.matcher(applet.group(2));
			while (param.find())
				{
				Map<String, String> p = attributes(param.group(1));
				tag.parameters.put(p.get("name"), p.get("value"));
				}
			tags.add(tag);
			}
	}

	private static Map<String, String> attributes(String text)
	{
		Map<String, String> attributes = new TreeMap<String, String>(String.CASE_INSENSITIVE_ORDER);
		Matcher m = ATTRIBUTE.matcher(text);
		while (m.find())
			attributes.put(m.group(1), m.group(2) != null ? m.group(2) : m.group(3) != null ? m.group(3) : m.group(4));
		return attributes;
	}

	/** Shows the page in a window, then inits and starts its applets, in page order. */
	public List<Applet> open() throws ReflectiveOperationException
	{
		frame = new Frame(new File(documentBase.getPath()).getName());
		frame.setLayout(new FlowLayout(FlowLayout.LEFT));
		List<Applet> applets = new ArrayList<Applet>();
		for (Tag tag : tags)
			{
			String name = tag.code.endsWith(".class") ? tag.code.substring(0, tag.code.length() - 6) : tag.code;
			tag.applet = (Applet) Class.forName(name).getDeclaredConstructor().newInstance();
			tag.applet.setStub(tag);
			tag.applet.setPreferredSize(new Dimension(tag.width, tag.height));
			frame.add(tag.applet);
			applets.add(tag.applet);
			}
		frame.pack();
		frame.setVisible(true);
		active = true;
		for (Applet applet : applets)
			{
			applet.init();
			applet.validate();
			applet.start();
			}
		return applets;
	}

	/** Leaves the page: stops, then destroys its applets and closes the window. */
	public void leave()
	{
		active = false;
		for (Tag tag : tags) tag.applet.stop();
		for (Tag tag : tags) tag.applet.destroy();
		frame.dispose();
	}

	/** Shows the pages one after the other: closing a window goes to the next. */
	public static void main(String[] args) throws Exception
	{
		for (String page : args)
			{
			AppletHost host = new AppletHost(new File(page));
			host.open();
			final CountDownLatch closed = new CountDownLatch(1);
			host.frame.addWindowListener(new WindowAdapter()
				{
				public void windowClosing(WindowEvent e) { closed.countDown(); }
				});
			closed.await();
			host.leave();
			}
		System.exit(0);
	}

	/** One applet tag: its parameters and what the applet asks of its host. */
	private class Tag implements AppletStub
	{
		final String code;
		final int width, height;
		final Map<String, String> parameters = new TreeMap<String, String>(String.CASE_INSENSITIVE_ORDER);
		Applet applet;

		Tag(String code, int width, int height)
		{
			this.code = code;
			this.width = width;
			this.height = height;
		}

		public String getParameter(String name) { return parameters.get(name); }
		public URL getDocumentBase() { return documentBase; }
		public URL getCodeBase()
		{
			try { return new URL(documentBase, "."); }
			catch (IOException e) { return documentBase; }
		}
		public AppletContext getAppletContext() { return AppletHost.this; }
		public boolean isActive() { return active; }
		public void appletResize(int width, int height)
		{
			applet.setPreferredSize(new Dimension(width, height));
			frame.pack();
		}
	}

	public Image getImage(URL url) { return Toolkit.getDefaultToolkit().getImage(url); }
	public AudioClip getAudioClip(URL url) { return null; }
	/**
	 * Unlike the browser plug-in, which finds the page's applets, this stub always gives null here
	 * and no applets below, so applets cannot reach one another.
	 */
	public Applet getApplet(String name) { return null; }
	public Enumeration<Applet> getApplets() { return Collections.emptyEnumeration(); }
	/**
	 * showDocument and showStatus do nothing in this stub, where a browser would open the page or
	 * show the status text.
	 */
	public void showDocument(URL url) { }
	public void showDocument(URL url, String target) { }
	public void showStatus(String status) { }
	public void setStream(String key, InputStream stream) { }
	public InputStream getStream(String key) { return null; }
	public Iterator<String> getStreamKeys() { return Collections.emptyIterator(); }
}

/* end of file */
