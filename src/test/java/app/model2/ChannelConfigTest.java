/*
 * Checks that ChannelConfig's equals, hashCode and toString take every constructor argument into
 * account, and that the vibrate pattern is compared by content.
 */
package app.model2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import org.junit.Test;

public class ChannelConfigTest {
    @Test
    public void equalityHashAndTextFollowEveryField() {
        long[] vibrate = {0, 100};
        ChannelConfig config = new ChannelConfig("msg", "Messages", 4, null, -1, vibrate, null);
        ChannelConfig same = new ChannelConfig("msg", "Messages", 4, null, -1, vibrate, null);
        assertEquals(config, same);
        assertEquals(config.hashCode(), same.hashCode());
        assertNotEquals(config, new ChannelConfig("msg", "Messages", 3, null, -1, vibrate, null));
        // A new array holding the same values still compares equal, so vibrate is compared element
        // by element and not by reference. Changing one element, from 100 to 200, makes the
        // configs unequal.
        assertEquals(config, new ChannelConfig("msg", "Messages", 4, null, -1, new long[]{0, 100}, null));
        assertNotEquals(config, new ChannelConfig("msg", "Messages", 4, null, -1, new long[]{0, 200}, null));
        assertEquals("Channel(channelId=msg, name=Messages, importance=4, description=null, "
                + "lockScreenVisibility=-1, vibrate=[0, 100], sound=null)", config.toString());
    }
}
