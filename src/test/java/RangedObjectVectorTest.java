/*
 * Checks RangedObjectVector's first and last lookup by value, and that a RangedObject holds both
 * start and start plus width.
 */
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class RangedObjectVectorTest
{
	@Test
	public void findsTheFirstAndLastElementInRange()
	{
		RangedObject low = new RangedObject(0, 5), high = new RangedObject(3, 5);
		RangedObjectVector v = new RangedObjectVector();
		v.addElement(low);
		v.addElement(high);
		// 4 lies in both 0 to 5 and 3 to 8, so first and last differ; 6 lies only in the second,
		// 8.5 in neither.
		assertSame(low, v.firstElementInRange(4));
		assertSame(high, v.lastElementInRange(4));
		assertSame(low, v.lastElementInRange(2.5));
		assertSame(high, v.firstElementInRange(6.0));
		assertNull(v.firstElementInRange(8.5));
	}

	@Test
	public void aRangeHoldsBothItsBounds()
	{
		RangedObject r = new RangedObject(3, 5);
		assertTrue(r.isInRange(3) && r.isInRange(8));
		assertFalse(r.isInRange(2.999) || r.isInRange(8.001));
	}
}

/* end of file */
