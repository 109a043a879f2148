/*
 * Maps playback periods to sessions keyed by window sequence number, and creates a random-UUID
 * session for each new number. Each event makes its session active and every other one inactive. A
 * discontinuity drops the sessions playback has moved past, and finishAll drops them all. Only
 * dropped sessions that were active are reported to the listener.
 */
package app.metrics;

import com.google.android.exoplayer2.l2_2;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.UUID;

import app.media.PeriodId;

/**
 * Keeps a player's playback sessions, one per window played, and which one is active.
 */
public final class SessionTracker {
    public final Listener listener;
    public l2_2 timeline;
    /**
     * Insertion-ordered, so iteration and removal go from the oldest session to the newest.
     */
    public final LinkedHashMap<String, TrackedSession> sessions = new LinkedHashMap<>();
    public String activeSessionId;

    public SessionTracker(Listener listener) {
        this.listener = listener;
    }

    /** Told when a session ends. */
    public interface Listener {
        void onSessionFinished(PlaybackEventTime eventTime, String sessionId);
    }

    /** The id of the period's session, made if it has none. */
    public synchronized String sessionIdFor(l2_2 timeline, PeriodId periodId) {
        // Linear scan: a period reuses the first session with its window sequence number, so there
        // is one session per sequence number.
        for (TrackedSession session : sessions.values()) {
            if (session.windowSequenceNumber == periodId.windowSequenceNumber) {
                return session.id;
            }
        }
        TrackedSession session = new TrackedSession(UUID.randomUUID().toString(), (int) periodId.windowSequenceNumber, periodId.windowSequenceNumber);
        sessions.put(session.id, session);
        return session.id;
    }

    /** Makes the event's session the active one. */
    public synchronized void updateSessions(PlaybackEventTime eventTime) {
        // Events outside any period leave both the map and the active session untouched.
        if (eventTime.periodId == null) {
            return;
        }
        String id = sessionIdFor(eventTime.timeline, eventTime.periodId);
        for (TrackedSession session : sessions.values()) {
            session.active = session.id.equals(id);
        }
        activeSessionId = id;
    }

    public void onEventTime(PlaybackEventTime eventTime) {
        updateSessions(eventTime);
    }

    /** A jump in playback: sessions that it left are finished, the event's becomes active. */
    public synchronized void onDiscontinuity(PlaybackEventTime eventTime, int reason) {
        // Removing through the iterator avoids a ConcurrentModificationException while walking the
        // map.
        Iterator<TrackedSession> it = sessions.values().iterator();
        while (it.hasNext()) {
            TrackedSession session = it.next();
            if (session.isFinishedAt(eventTime)) {
                it.remove();
                // Example: with sessions 3 (active) and 4 and an event in window 5, both are
                // removed and only 3 is reported.
                if (session.active) {
                    if (session.id.equals(activeSessionId)) {
                        activeSessionId = null;
                    }
                    listener.onSessionFinished(eventTime, session.id);
                }
            }
        }
        // Runs after the removals, so the event's session, whether kept or newly made, becomes the
        // only active one.
        updateSessions(eventTime);
    }

    /** Ends every session. */
    public synchronized void finishAll(PlaybackEventTime eventTime) {
        // Cleared before the loop, so the active id is already null while listeners are called.
        activeSessionId = null;
        Iterator<TrackedSession> it = sessions.values().iterator();
        while (it.hasNext()) {
            TrackedSession session = it.next();
            it.remove();
            if (session.active) {
                listener.onSessionFinished(eventTime, session.id);
            }
        }
    }
}
