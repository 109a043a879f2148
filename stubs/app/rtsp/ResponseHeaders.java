// Stand-in for ExoPlayer's RtspHeaders of a response.
package app.rtsp;

import java.util.HashMap;
import java.util.Map;

public class ResponseHeaders {
    public final Map<String, String> values = new HashMap<>();
}
