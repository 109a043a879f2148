// Stand-in for ExoPlayer's RtspOptionsResponse: the methods the server supports.
package app.rtsp;

import java.util.List;

public class OptionsResponse {
    public final List<Integer> supportedMethods;

    public OptionsResponse(List<Integer> supportedMethods) {
        this.supportedMethods = supportedMethods;
    }
}
