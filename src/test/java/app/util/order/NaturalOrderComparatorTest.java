/*
 * Checks NaturalOrderComparator: mode 0 orders Comparable values ascending and a nonzero mode such
 * as 7 orders them descending, while reversed() returns the shared opposite constant.
 */
package app.util.order;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;

public class NaturalOrderComparatorTest {
    @SuppressWarnings({"unchecked", "rawtypes"})
    private static List<Comparable> sorted(NaturalOrderComparator order) {
        List<Comparable> values = new ArrayList<>(Arrays.asList(3, 1, 2));
        values.sort((java.util.Comparator) order);
        return values;
    }

    @Test
    public void sortsAscendingForModeZeroAndDescendingOtherwise() {
        assertEquals(Arrays.asList(1, 2, 3), sorted(NaturalOrderComparator.ASCENDING));
        assertEquals(Arrays.asList(3, 2, 1), sorted(new NaturalOrderComparator(7)));
    }

    @Test
    public void reversedGivesTheSharedOppositeInstance() {
        // reversed hands back the existing constants rather than new comparators, so the identity
        // checks hold in both directions.
        assertSame(NaturalOrderComparator.DESCENDING, NaturalOrderComparator.ASCENDING.reversed());
        assertSame(NaturalOrderComparator.ASCENDING, NaturalOrderComparator.DESCENDING.reversed());
    }
}
