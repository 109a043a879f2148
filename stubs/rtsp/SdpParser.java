// Stand-in for ExoPlayer's SessionDescriptionParser: the session attributes and each media's encoding
// (its rtpmap) of an SDP text.
package rtsp;

import app.rtsp.MediaDescription;
import app.rtsp.SessionDescription;

import com.google.android.exoplayer2.ParserException;

public final class SdpParser {
    private SdpParser() {
    }

    public static SessionDescription parse(String sdp) throws ParserException {
        if (sdp == null) {
            throw ParserException.createForMalformedManifest("No session description.", null);
        }
        SessionDescription session = new SessionDescription();
        boolean inMedia = false;
        String encoding = null;
        // Only m= and a= lines are read here, while ExoPlayer's parser also reads the other
        // session fields (version, origin, connection and so on) and throws on a malformed line.
        for (String line : sdp.split("\r?\n")) {
            if (line.startsWith("m=")) {
                if (inMedia) {
                    session.mediaDescriptions.add(new MediaDescription(encoding));
                }
                inMedia = true;
                encoding = null;
            } else if (line.startsWith("a=")) {
                String[] attribute = line.substring(2).split(":", 2);
                String value = attribute.length > 1 ? attribute[1] : "";
                if (!inMedia) {
                    session.attributes.put(attribute[0], value);
                } else if (attribute[0].equals("rtpmap")) {
                    // "96 H264/90000": the encoding is the name before the clock rate.
                    String[] parts = value.split(" ", 2);
                    encoding = parts.length > 1 ? parts[1].split("/")[0] : null;
                }
            }
        }
        if (inMedia) {
            session.mediaDescriptions.add(new MediaDescription(encoding));
        }
        return session;
    }
}
