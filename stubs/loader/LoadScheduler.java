// Stand-in for ExoPlayer's Loader: its two answers to a failed load.
package loader;

import loading.RetryDecision;

public final class LoadScheduler {
    public static final RetryDecision RETRY = new RetryDecision(true, -9223372036854775807L);
    public static final RetryDecision DONT_RETRY = new RetryDecision(false, -9223372036854775807L);

    private LoadScheduler() {
    }
}
