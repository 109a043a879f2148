// Stand-in for an ExoPlayer track handed to track listeners.
package playback;

public class Track {
}
