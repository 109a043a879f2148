/*
 * Tests two small media types. SingleCueSubtitle has one event time that carries a fixed cue list.
 * OffsetSeekMap wraps another SeekMap, adds a fixed offset to the positions of both seek points it
 * returns, and passes seekability and duration through unchanged.
 */
package app.media.subtitle;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import androidx.recyclerview.widget.c_2;

import com.google.common.collect.ImmutableList;

import org.junit.Test;

import p7.r;
import extractor.SeekMap;
import p7.t_2;

public class SubtitleTest {
    @Test
    public void singleCueSubtitleAppliesItsCuesFromItsEventTime() {
        ImmutableList<TimedCue> cues = ImmutableList.of(new TimedCue(1000, 2000, "hello"));
        SingleCueSubtitle subtitle = new SingleCueSubtitle(1000, cues);

        assertEquals(1, subtitle.j());
        assertEquals(1000, subtitle.c(0));
        // A single-event subtitle has only index 0, so index 1 throws IllegalArgumentException.
        assertThrows(IllegalArgumentException.class, () -> subtitle.c(1));
        // Before the event time the next event index is 0. At or after it, -1 means no events
        // remain, and the cues apply only from the event time on.
        assertEquals(0, subtitle.b(999));
        assertEquals(-1, subtitle.b(1000));
        assertTrue(subtitle.i(999).isEmpty());
        assertEquals(cues, subtitle.i(1000));
    }

    @Test
    public void offsetSeekMapShiftsBothSeekPointPositions() {
        SeekMap delegate = new SeekMap() {
            @Override
            public boolean isSeekable() {
                return true;
            }

            @Override
            public r getSeekPoints(long timeUs) {
                return new r(new t_2(timeUs, 100), new t_2(timeUs + 10, 200));
            }

            @Override
            public long getDurationUs() {
                return 5000;
            }
        };
        c_2 offset = new c_2();
        // The offset's b of 44 is added to each position, so 100 becomes 144 and 200 becomes 244,
        // while the times 7 and 17 are unchanged.
        offset.b = 44;
        OffsetSeekMap map = new OffsetSeekMap(offset, delegate);

        r points = map.getSeekPoints(7);
        assertEquals(7, points.a.a);
        assertEquals(144, points.a.b);
        assertEquals(17, points.b.a);
        assertEquals(244, points.b.b);
        assertTrue(map.isSeekable());
        assertEquals(5000, map.getDurationUs());
    }
}
