// Stand-in for ExoPlayer RTSP's RtpDataChannel.Factory.
package request;

public interface RequestFactory {
    Request createRequest(int trackId);
}
