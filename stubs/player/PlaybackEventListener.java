// Stand-in for ExoPlayer's AnalyticsListener: a listener of the player's playback events.
package player;

public interface PlaybackEventListener {
}
