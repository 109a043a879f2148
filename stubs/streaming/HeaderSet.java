// Stand-in for ExoPlayer's RtspHeaders under the name that the header builder uses: hands on to rtsp.RtspHeaders.
package streaming;

import kotlin.reflect.jvm.internal.impl.protobuf.c0_2;
import rtsp.RtspHeaders;

public class HeaderSet extends RtspHeaders {
    public HeaderSet(c0_2 builder) {
        super(builder);
    }

    public static String normalizeName(String name) {
        return normalize(name);
    }
}
