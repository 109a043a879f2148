/*
 * Checks the covering rule of Priority2 and the fixed properties of each DisplayMode level.
 */
package app.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class RefreshStatesTest {
    @Test
    public void aLowerOrEqualPriorityIsCoveredUnlessExclusive() {
        // A priority covers one of equal or later rank. An exclusive priority is not covered by
        // ALL[3] at the same level, yet MAX still covers an exclusive level 9.
        assertTrue(Priority2.LOW.covers(Priority2.MEDIUM));
        assertFalse(Priority2.MEDIUM.covers(Priority2.LOW));
        assertTrue(Priority2.LOW.covers(Priority2.LOW));
        assertFalse(Priority2.ALL[3].covers(new Priority2(3, true)));
        assertTrue(Priority2.MAX.covers(new Priority2(9, true)));
    }

    @Test
    public void displayModesRunByLevelWithOneStickyAndOneHidden() {
        // Each mode's level equals its index in ALL; only level 1 is sticky, and only DIM is
        // hidden.
        for (int level = 0; level < DisplayMode.ALL.length; level++) {
            DisplayMode mode = DisplayMode.ALL[level];
            assertEquals(level, mode.level);
            assertEquals(level == 1, mode.sticky);
            assertEquals(mode != DisplayMode.DIM, mode.visible);
        }
    }
}
