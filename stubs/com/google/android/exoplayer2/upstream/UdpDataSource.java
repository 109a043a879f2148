// Stand-in for ExoPlayer's UdpDataSource: its failure.
package com.google.android.exoplayer2.upstream;

import java.io.IOException;

/**
 * Unlike ExoPlayer's, reads no UDP packets.
 */
public final class UdpDataSource {
    public static final class UdpDataSourceException extends IOException {
        public UdpDataSourceException(Throwable cause) {
            super(cause);
        }
    }
}
