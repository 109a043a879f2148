// Stand-in for ExoPlayer's Loader.LoadErrorAction: type 0 or 1 retries after retryDelayMs, 2 and 3 give up.
package loadaction;

public class RetryAction {
    public final int type;
    public final boolean resetErrorCount;
    public final long retryDelayMs;

    public RetryAction(int type, boolean resetErrorCount, long retryDelayMs) {
        this.type = type;
        this.resetErrorCount = resetErrorCount;
        this.retryDelayMs = retryDelayMs;
    }

    public boolean isRetry() {
        return type == 0 || type == 1;
    }
}
