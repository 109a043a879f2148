// Stand-in for ExoPlayer's RtspMediaTrack: a media description and the URI of its track.
package app.rtsp;

import android.net.Uri;

public class MediaTrack {
    public final ResponseHeaders headers;
    public final MediaDescription description;
    public final Uri uri;

    public MediaTrack(ResponseHeaders headers, MediaDescription description, Uri uri) {
        this.headers = headers;
        this.description = description;
        this.uri = uri;
    }
}
