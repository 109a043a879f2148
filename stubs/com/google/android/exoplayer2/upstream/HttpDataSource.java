// Stand-in for ExoPlayer's HttpDataSource: its failures (type 1 while opening); the response code failure stands under its binary name beside it.
package com.google.android.exoplayer2.upstream;

import java.io.IOException;

public interface HttpDataSource {
    class HttpDataSourceException extends IOException {
        public final int type;

        public HttpDataSourceException(Throwable cause, int type) {
            super(cause);
            this.type = type;
        }
    }

    final class InvalidContentTypeException extends HttpDataSourceException {
        public final String contentType;

        public InvalidContentTypeException(String contentType) {
            super(null, 1);
            this.contentType = contentType;
        }
    }
}
