package app.metrics;

import com.google.android.exoplayer2.l2_2;

/**
 * A playback session: the window that it plays, and whether it is the active one.
 */
public final class TrackedSession {
    public final String id;
    public final int windowIndex;
    public final long windowSequenceNumber;
    public boolean active;

    public TrackedSession(String id, int windowIndex, long windowSequenceNumber) {
        this.id = id;
        this.windowIndex = windowIndex;
        this.windowSequenceNumber = windowSequenceNumber;
    }

    /** Whether the session's window is still in the new timeline. */
    public boolean updateTimeline(l2_2 oldTimeline, l2_2 newTimeline) {
        return newTimeline != null && windowIndex < newTimeline.windowCount;
    }

    /** Whether playback has gone past the session's window at the event. */
    public boolean isFinishedAt(PlaybackEventTime eventTime) {
        return eventTime.periodId != null && eventTime.periodId.windowSequenceNumber > windowSequenceNumber;
    }
}
