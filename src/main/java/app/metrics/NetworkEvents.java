/*
 * Static factory for fresh platform NetworkEvent builders; the private constructor prevents
 * instances.
 */
package app.metrics;

import android.media.metrics.NetworkEvent;

/**
 * Builds the platform's network events.
 */
public final class NetworkEvents {
    private NetworkEvents() {
    }

    public static NetworkEvent.Builder newBuilder() {
        return new NetworkEvent.Builder();
    }
}
