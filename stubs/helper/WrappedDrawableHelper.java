// Stand-in for ExoPlayer RTSP's RtpUtils: the data spec of incoming RTP on a local port.
package helper;

import android.net.Uri;

public final class WrappedDrawableHelper {
    private WrappedDrawableHelper() {
    }

    public static Uri endpointForPort(int port) {
        return Uri.parse("rtp://0.0.0.0:" + port);
    }
}
