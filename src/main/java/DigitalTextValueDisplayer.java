/*
 * Draws a number as a row of digit images. The integer part is split into base digits and padded
 * with leading zeros to nbDigitsBeforeDot, then a dot image and nbDigitsAfterDot fractional digits
 * follow. Each digit value is turned into an image through digitsImgVector, and a missing image
 * raises RangedObjectException. A value equal to undefinedValue draws two indefImg copies instead.
 */
import java.awt.Graphics;
import java.awt.Image;
import java.awt.Point;
import java.util.Enumeration;
import java.util.Stack;
import java.util.Vector;

class DigitalTextValueDisplayer extends TextValueDisplayer
{
	private Image minusImg;
	private Image indefImg;
	private int undefinedValue;
	private RangedImageVector digitsImgVector;
	private Image decimalDotImg;
	private Image errorImg;
	/**
	 * Horizontal gap in pixels; after each digit it is added twice.
	 */
	private int pixelSpacing;

	DigitalTextValueDisplayer
		(
		Image bgImage, Point origin, long base,
		int nbDigitsBeforeDot, int nbDigitsAfterDot,
		Image minusImg, Image indefImg,
		int undefinedValue, RangedImageVector digitsImgVector,
		Image decimalDotImg, Image errorImg, int pixelSpacing
		)
	{
		super(bgImage, origin, base, nbDigitsBeforeDot, nbDigitsAfterDot);
		this.minusImg = minusImg;
		this.indefImg = indefImg;
		this.undefinedValue = undefinedValue;
		this.digitsImgVector = digitsImgVector;
		this.decimalDotImg = decimalDotImg;
		this.errorImg = errorImg;
		this.pixelSpacing = pixelSpacing;
	}

	/**
	 * The start value and range are ignored; only the value decides what is drawn.
	 */
	public void displayValue
		(double value, double beginValue,
		double range, Graphics g)
	throws RangedObjectException
		{
		displayValue(value, g);
		}

	public void displayValue
		(AdjustableValueInterface lavi, Graphics g)
	throws RangedObjectException
		{
		displayValue(lavi.doubleValue(), g);
		}

	public void displayValue(double value, Graphics g)
	throws RangedObjectException
		{
		Point currentPoint = new Point(origin);

		boolean isNegativeValue = false;
		int digitInt;
		double digitDouble;
		Image digitImg;
		Stack beforeDotDigitsIntStack = new Stack();
		Vector afterDotDigitsIntVector = new Vector(nbDigitsAfterDot);

		// Create the two parts
		if (value != undefinedValue)
			{
			if (value < 0)
				isNegativeValue = true;

			digitDouble = Math.floor(Math.abs(value));
			// Digits come out least significant first and go onto a stack, so popping draws them
			// in reading order: 7 with two places pushes 7, then a padding 0, and is drawn as 07.
			// All digits are drawn even when there are more than nbDigitsBeforeDot, and 0 draws
			// only padding zeros.
			while(digitDouble >= 1)
				{
				digitInt = (int)(digitDouble % base);
				digitDouble = Math.floor((digitDouble - digitInt) / base);
				beforeDotDigitsIntStack.push(new Integer(digitInt));
				}
			while(beforeDotDigitsIntStack.size() < nbDigitsBeforeDot)
					beforeDotDigitsIntStack.push(new Integer(0));

			if (nbDigitsAfterDot > 0)
				{
				digitDouble = Math.abs(value);
				while(afterDotDigitsIntVector.size() < nbDigitsAfterDot)
					{
					// Each step moves the next fractional digit into the integer position: 3.25
					// gives 2 (from 2.5), then 5 (from 5.0).
					digitDouble = (digitDouble - Math.floor(digitDouble)) * base;
					digitInt = (int)(digitDouble % base);
					afterDotDigitsIntVector.addElement(new Integer(digitInt));
					}
				}

			// Drawing the background first erases the previous reading.
			if (bgImage != null) g.drawImage(bgImage, 0, 0, this);
			// The minus slot is reserved whenever minusImg exists but is drawn only for negative
			// values, so digits keep the same columns.
			if (minusImg != null)
				{
				if (isNegativeValue)
					g.drawImage(minusImg, currentPoint.x, currentPoint.y, this);
				currentPoint.x += minusImg.getWidth(this) + pixelSpacing;
				}

			while (!beforeDotDigitsIntStack.empty())
				{
				if
					(
					(
					digitImg = digitsImgVector.
						firstRangedImageInRange
						(
						((Integer)beforeDotDigitsIntStack.pop()).intValue()
						).image
					)
					== null
					)
					throw new RangedObjectException("Digit image not found.");
				g.drawImage(digitImg, currentPoint.x, currentPoint.y, this);
				currentPoint.x += digitImg.getWidth(this) + pixelSpacing;
				currentPoint.x += pixelSpacing;
				}
			if (nbDigitsAfterDot > 0)
				{
				if (decimalDotImg != null)
					{
					g.drawImage(decimalDotImg, currentPoint.x, currentPoint.y, this);
					currentPoint.x += decimalDotImg.getWidth(this) + pixelSpacing;
					}

				for
					(
					Enumeration e = afterDotDigitsIntVector.elements();
					e.hasMoreElements();
					)
					{
					if
						(
						(
						digitImg = digitsImgVector.
							firstRangedImageInRange
							(
							((Integer)e.nextElement()).intValue()
							).image
						)
						== null
						)
						throw new RangedObjectException("Digit image not found.");
					g.drawImage(digitImg, currentPoint.x, currentPoint.y, this);
					currentPoint.x += digitImg.getWidth(this) + pixelSpacing;
					currentPoint.x += pixelSpacing;
					}
				}
			}
		else // (value = undefinedValue)
			{
			if (bgImage != null)
				g.drawImage(bgImage, 0, 0, this);
			if (indefImg != null)
				{
				// The undefined marks start after the minus slot, where the first digit would go.
				if (minusImg != null)
					currentPoint.x += minusImg.getWidth(this) + pixelSpacing;
				g.drawImage(indefImg, currentPoint.x, currentPoint.y, this);
				currentPoint.x += indefImg.getWidth(this) + pixelSpacing;
				g.drawImage(indefImg, currentPoint.x, currentPoint.y, this);
				}
			}
		}
}
