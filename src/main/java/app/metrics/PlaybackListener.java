package app.metrics;

/**
 * A listener of a player's analytics events.
 */
public interface PlaybackListener {
}
