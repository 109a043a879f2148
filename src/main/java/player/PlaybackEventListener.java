package player;

/**
 * A listener of the player's playback events, told through ListenerEvent.invoke.
 */
public interface PlaybackEventListener {
}
