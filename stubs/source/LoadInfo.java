// Stand-in for ExoPlayer's LoadEventInfo: what is known of a load (nothing here is read).
package source;

public class LoadInfo {
}
