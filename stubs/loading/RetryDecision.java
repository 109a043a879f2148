// Stand-in for ExoPlayer's Loader.LoadErrorAction: whether a failed load is tried again, and after how long.
package loading;

public final class RetryDecision {
    public final boolean retry;
    public final long retryDelayMs;

    public RetryDecision(boolean retry, long retryDelayMs) {
        this.retry = retry;
        this.retryDelayMs = retryDelayMs;
    }
}
