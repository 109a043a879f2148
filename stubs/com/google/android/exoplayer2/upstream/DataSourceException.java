// Stand-in for ExoPlayer's DataSourceException: reason 2008 is a position out of range.
package com.google.android.exoplayer2.upstream;

import java.io.IOException;

public class DataSourceException extends IOException {
    public final int reason;

    public DataSourceException(int reason) {
        this.reason = reason;
    }

    /** Whether e, or one of its causes, is a DataSourceException for a position out of range. */
    public static boolean isCausedByPositionOutOfRange(IOException e) {
        for (Throwable cause = e; cause != null; cause = cause.getCause()) {
            if (cause instanceof DataSourceException && ((DataSourceException) cause).reason == 2008) {
                return true;
            }
        }
        return false;
    }
}
