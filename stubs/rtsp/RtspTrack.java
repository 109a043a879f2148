// Stand-in for ExoPlayer's RtspMediaTrack: the URI of one track of an RTSP session.
package rtsp;

import android.net.Uri;

public class RtspTrack {
    public final Uri uri;

    public RtspTrack(Uri uri) {
        this.uri = uri;
    }
}
