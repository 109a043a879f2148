// Stand-in for ExoPlayer's HlsMultivariantPlaylist; DEFAULT is the empty one.
package loading;

public class LoadConfig {
    public static final LoadConfig DEFAULT = new LoadConfig();
}
