// Stand-in for ExoPlayer's RtspTrackTiming: parses an RTP-Info header into one timing per track.
package rtsp;

import android.net.Uri;

import com.google.android.exoplayer2.ParserException;
import com.google.common.collect.ImmutableList;

public class TrackTiming {
    public final long rtpTimestamp;
    public final int sequenceNumber;
    public final Uri uri;

    public TrackTiming(long rtpTimestamp, int sequenceNumber, Uri uri) {
        this.rtpTimestamp = rtpTimestamp;
        this.sequenceNumber = sequenceNumber;
        this.uri = uri;
    }

    public static ImmutableList<TrackTiming> parseList(Uri sessionUri, String rtpInfo) throws ParserException {
        ImmutableList.Builder<TrackTiming> list = ImmutableList.builder();
        for (String track : rtpInfo.split(",")) {
            long timestamp = -9223372036854775807L;
            int sequence = -1;
            Uri uri = null;
            for (String attribute : track.trim().split(";")) {
                String[] pair = attribute.split("=", 2);
                if (pair.length != 2) {
                    throw ParserException.createForMalformedManifest(attribute, null);
                }
                try {
                    switch (pair[0]) {
                        case "url":
                            uri = resolve(sessionUri, pair[1]);
                            break;
                        case "seq":
                            sequence = Integer.parseInt(pair[1]);
                            break;
                        case "rtptime":
                            timestamp = Long.parseLong(pair[1]);
                            break;
                        default:
                            throw ParserException.createForMalformedManifest(attribute, null);
                    }
                } catch (NumberFormatException e) {
                    throw ParserException.createForMalformedManifest(attribute, e);
                }
            }
            if (uri == null || uri.getScheme() == null || (sequence == -1 && timestamp == -9223372036854775807L)) {
                throw ParserException.createForMalformedManifest(track, null);
            }
            list.add(new TrackTiming(timestamp, sequence, uri));
        }
        return list.build();
    }

    private static Uri resolve(Uri sessionUri, String url) {
        Uri uri = Uri.parse(url);
        // A relative url is appended as an encoded path to the session URI in this stub, whereas
        // ExoPlayer's RtspTrackTiming also takes a url that starts with the session's host but has
        // no scheme as an rtsp URI.
        return uri.isAbsolute() ? uri : sessionUri.buildUpon().appendEncodedPath(url).build();
    }
}
