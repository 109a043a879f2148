// Stand-in for ExoPlayer's RtspOptionsResponse: the methods the server supports.
package app.rtsp;

import java.util.ArrayList;
import java.util.List;

public class OptionsResponse {
    public final List<Integer> supportedMethods = new ArrayList<>();
}
