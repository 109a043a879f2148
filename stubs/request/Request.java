// Stand-in for ExoPlayer RTSP's RtpDataChannel (no members called).
package request;

public interface Request {
}
