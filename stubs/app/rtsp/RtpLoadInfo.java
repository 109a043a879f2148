// Stand-in for ExoPlayer's RtspMediaPeriod.RtpLoadInfo: a track's URI and its loadable.
package app.rtsp;

import android.net.Uri;

public class RtpLoadInfo {
    public final Uri trackUri;
    public final RtpDataLoadable dataLoadable = new RtpDataLoadable();

    public RtpLoadInfo(Uri trackUri) {
        this.trackUri = trackUri;
    }
}
