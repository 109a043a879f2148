// Stand-in for ExoPlayer's LoadEventInfo.
package playback;

public class LoadEvent {
}
