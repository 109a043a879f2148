// Stand-in for ExoPlayer's DefaultLoadErrorHandlingPolicy: how often a load is retried before it fails.
package dash;

public class LoadErrorPolicy {
    /** 6 for a progressive live stream (type 7), 3 for any other load. */
    public int getMinimumRetryCount(int dataType) {
        return dataType == 7 ? 6 : 3;
    }
}
