// Stand-in for an ExoPlayer holder of the player's internals.
package app.playback;

public class PlayerHolder {
    public Object player;
}
