/*
 * Holds the data shared by displayers that move along a straight line: one of four compass
 * directions and the pixel length of the track, added to the background, origin and range kept by
 * the parent. Invalid arguments are only reported on standard error.
 */
import java.awt.Image;
import java.awt.Point;

abstract class GraphicRectilinearValueDisplayer
	extends GraphicValueDisplayer
{
	/**
	 * Directions
	 **/
	public static final int VALUE_DISPLAYER_DIR_EAST	= 0;
	public static final int VALUE_DISPLAYER_DIR_NORTH	= 1;
	public static final int VALUE_DISPLAYER_DIR_WEST	= 2;
	public static final int VALUE_DISPLAYER_DIR_SOUTH	= 3;

	/**
	 * Internal data
	 **/
	protected	int		direction;
	protected	int		pixelRange;

	/**
	 * Constructor
	 **/
	GraphicRectilinearValueDisplayer(
		Image bgImage, Point origin, double range,
		int direction, int pixelRange)
	{
		super(bgImage, origin, range);
		switch(direction)
			{
			case VALUE_DISPLAYER_DIR_EAST:
			case VALUE_DISPLAYER_DIR_NORTH:
			case VALUE_DISPLAYER_DIR_WEST:
			case VALUE_DISPLAYER_DIR_SOUTH:
				this.direction = direction;
				break;
			// An invalid direction leaves the field at 0, which equals VALUE_DISPLAYER_DIR_EAST.
			default:
				System.err.println("Raise execption : invalid direction");
				break;
			}
		// A non-positive pixelRange is reported but still stored.
		if (pixelRange <= 0) System.err.println("Raise execption : invalid pixelRange");
		this.pixelRange = pixelRange;
	}
}
