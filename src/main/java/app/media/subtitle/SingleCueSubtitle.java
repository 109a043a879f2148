/*
 * A subtitle with exactly one event: j reports one event, c returns its time for index 0, and i
 * returns the cues only once that time is reached.
 */
package app.media.subtitle;

import com.google.common.collect.ImmutableList;

import java.util.List;

import x8.f_2;

/** Has a single event time; its cues apply from that time on. */
public final class SingleCueSubtitle implements f_2 {

    public final long eventTimeUs;
    public final ImmutableList cues;

    public SingleCueSubtitle(long eventTimeUs, ImmutableList cues) {
        this.eventTimeUs = eventTimeUs;
        this.cues = cues;
    }

    @Override
    public int b(long timeUs) {
        // With the event at 500, time 200 gives 0, and time 500 or later gives -1.
        return eventTimeUs > timeUs ? 0 : -1;
    }

    @Override
    public long c(int index) {
        k9.a_2.h(index == 0);
        return eventTimeUs;
    }

    @Override
    public List i(long timeUs) {
        return timeUs >= eventTimeUs ? cues : ImmutableList.of();
    }

    @Override
    public int j() {
    return 1;}
}
