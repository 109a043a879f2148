package app.metrics;

import com.google.android.exoplayer2.l2_2;

import app.media.PeriodId;

/**
 * When an event happened: the timeline and the period it was in.
 */
public final class PlaybackEventTime {
    public final l2_2 timeline;
    public final PeriodId periodId;

    public PlaybackEventTime(l2_2 timeline, PeriodId periodId) {
        this.timeline = timeline;
        this.periodId = periodId;
    }
}
