package app.metrics;

import android.media.metrics.PlaybackErrorEvent;

/**
 * Builds the platform's playback error events.
 */
public final class ErrorEvents {
    private ErrorEvents() {
    }

    public static PlaybackErrorEvent.Builder newBuilder() {
        return new PlaybackErrorEvent.Builder();
    }
}
