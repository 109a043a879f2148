// Stand-in for ExoPlayer's RTSP message listener (no members called).
package app.stream;

public interface StreamListener {
}
