/*
 * Holds the data shared by displayers that turn around a point: turning direction, radius, aspect
 * ratio, start angle and angle span, added to the background, origin and range kept by the parent.
 * A bad direction or radius is only reported on standard error, and construction goes on.
 */
import java.awt.Image;
import java.awt.Point;

abstract class GraphicRotatingValueDisplayer
	extends GraphicValueDisplayer
{
	/**
	 * Directions
	 **/
	public static final int VALUE_DISPLAYER_DIR_CLOCKWISE		= 1;
	public static final int VALUE_DISPLAYER_DIR_ANTICLOCKWISE	= 2;

	/**
	 * Internal data
	 **/
	protected	int			direction;
	protected	long		radius;
	protected	double	aspectRatio;
	protected	double	startAngle_rad;
	protected	double	angleRange_rad;

	/**
	 * Constructor
	 **/
	GraphicRotatingValueDisplayer(
		Image bgImage, Point origin, double range,
		int direction, long radius, double aspectRatio,
		double startAngle_rad, double angleRange_rad
		)
	{
		super(bgImage, origin, range);
		switch(direction)
			{
			case VALUE_DISPLAYER_DIR_CLOCKWISE:
			case VALUE_DISPLAYER_DIR_ANTICLOCKWISE:
				this.direction = direction;
				break;
			// An invalid direction leaves the field at 0, which matches neither constant.
			default:
				System.err.println("Raise execption : Invalid direction");
				break;
			}
		// A non-positive radius is still stored after the message is printed.
		if (radius <= 0) System.err.println("Raise execption : invalid radius");
		this.radius = radius;
		this.aspectRatio = aspectRatio;
		this.startAngle_rad = startAngle_rad;
		this.angleRange_rad = angleRange_rad;
	}
}
