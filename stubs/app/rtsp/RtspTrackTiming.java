// Stand-in for ExoPlayer's RtspTrackTiming: a track's URI, first RTP timestamp and sequence number.
package app.rtsp;

import android.net.Uri;

public class RtspTrackTiming {
    public final Uri uri;
    public final long rtpTimestamp;
    public final int sequenceNumber;

    public RtspTrackTiming(Uri uri, long rtpTimestamp, int sequenceNumber) {
        this.uri = uri;
        this.rtpTimestamp = rtpTimestamp;
        this.sequenceNumber = sequenceNumber;
    }
}
