/*
 * Builds the expected table, with one int per LoggerLevel ordinal: DEBUG through ERROR map to
 * cases 1 through 4 and any other level stays 0. It then checks that LoggerLevelMapping's array
 * equals it.
 */
package logging;

import static org.junit.Assert.assertArrayEquals;

import com.log.wklog.LoggerLevel;

import org.junit.Test;

public class LoggerLevelMappingTest {
    @Test
    public void eachLevelHasItsCase() {
        // The array is sized from values(), so both the lengths and any unlisted levels left at 0
        // must match.
        int[] cases = new int[LoggerLevel.values().length];
        cases[LoggerLevel.DEBUG.ordinal()] = 1;
        cases[LoggerLevel.INFO.ordinal()] = 2;
        cases[LoggerLevel.WARNING.ordinal()] = 3;
        cases[LoggerLevel.ERROR.ordinal()] = 4;
        assertArrayEquals(cases, LoggerLevelMapping.$SwitchMap$com$log$wklog$LoggerLevel);
    }
}
