// Stand-in for ExoPlayer's track info handed to track listeners.
package player;

public class TrackInfo {
}
