/*
 * Checks that the single shared FixedFloatHelper instance has its mode field at 1 when read.
 */
package app.webview;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class FixedFloatHelperTest {
    @Test
    public void sharedControllerStartsInModeOne() {
        assertEquals(1, FixedFloatHelper.instance.mode);
    }
}
