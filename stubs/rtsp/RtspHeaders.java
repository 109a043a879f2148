// Stand-in for ExoPlayer's RtspHeaders: the headers of an RTSP message, kept under their usual spelling.
package rtsp;

import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableListMultimap;

import kotlin.reflect.jvm.internal.impl.protobuf.c0_2;

public class RtspHeaders {
    private static final String[] NAMES = {
            "Accept", "Allow", "Authorization", "Bandwidth", "Blocksize", "Cache-Control", "Connection",
            "Content-Base", "Content-Encoding", "Content-Language", "Content-Length", "Content-Location",
            "Content-Type", "CSeq", "Date", "Expires", "Location", "Proxy-Authenticate", "Proxy-Require",
            "Public", "Range", "RTP-Info", "RTCP-Interval", "Scale", "Session", "Speed", "Supported",
            "Timestamp", "Transport", "User-Agent", "Via", "WWW-Authenticate"};

    public final ImmutableListMultimap<String, String> headers;

    /** The headers that the builder (a c0_2 of kind 22) holds. */
    @SuppressWarnings("unchecked")
    public RtspHeaders(c0_2 builder) {
        this.headers = ((ImmutableListMultimap.Builder<String, String>) builder.b).build();
    }

    /** The usual spelling of a known header name, whatever its case; other names as given. */
    public static String normalize(String name) {
        for (String known : NAMES) {
            if (known.equalsIgnoreCase(name)) {
                return known;
            }
        }
        return name;
    }

    /** The last value of the header, or null. */
    public String get(String name) {
        ImmutableList<String> values = headers.get(normalize(name));
        return values.isEmpty() ? null : values.get(values.size() - 1);
    }

    public ImmutableListMultimap<String, String> asMultimap() {
        return headers;
    }
}
