// Stand-in for ExoPlayer's HttpDataSource.InvalidResponseCodeException, under its binary name.
package com.google.android.exoplayer2.upstream;

import java.io.IOException;

public class HttpDataSource$InvalidResponseCodeException extends IOException {
    public final int responseCode;

    /**
     * Keeps no headers or body, unlike ExoPlayer.
     */
    public HttpDataSource$InvalidResponseCodeException(int responseCode) {
        super("Response code: " + responseCode);
        this.responseCode = responseCode;
    }
}
