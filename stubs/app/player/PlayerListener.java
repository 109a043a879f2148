// Stand-in for ExoPlayer's RTSP playback listener (no members called).
package app.player;

public interface PlayerListener {
}
