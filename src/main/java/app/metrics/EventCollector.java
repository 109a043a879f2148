package app.metrics;

import android.util.SparseArray;

/**
 * Collects a player's events for its analytics listeners: the time of each event's last firing.
 */
public final class EventCollector {
    public final SparseArray<PlaybackEventTime> eventTimes = new SparseArray<>();
}
