// Stand-in for ExoPlayer's RtspClient.PlaybackEventListener: told when the session is set up and playing.
package rtsp;

public interface PlaybackListener {
    void onRtspSetupCompleted();

    void onPlaybackStarted();
}
