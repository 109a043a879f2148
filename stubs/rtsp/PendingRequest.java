// Stand-in for ExoPlayer's RtspRequest as the client keeps it until answered: its method and headers.
package rtsp;

public class PendingRequest {
    public final int method;
    public final RtspHeaders headers;

    public PendingRequest(int method, RtspHeaders headers) {
        this.method = method;
        this.headers = headers;
    }
}
