// Stand-in for ExoPlayer's MediaDescription: its rtpmap attribute (the media encoding).
package app.rtsp;

public class MediaDescription {
    public final RtpMap rtpMapAttribute;

    public MediaDescription(String mediaEncoding) {
        this.rtpMapAttribute = new RtpMap(mediaEncoding);
    }

    public static final class RtpMap {
        public final String mediaEncoding;

        public RtpMap(String mediaEncoding) {
            this.mediaEncoding = mediaEncoding;
        }
    }
}
