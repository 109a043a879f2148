// Stand-in for ExoPlayer's FileDataSource: its failure.
package com.google.android.exoplayer2.upstream;

import java.io.IOException;

public final class FileDataSource {
    public static class FileDataSourceException extends IOException {
        /**
         * No error code, unlike ExoPlayer.
         */
        public FileDataSourceException(Throwable cause) {
            super(cause);
        }
    }
}
