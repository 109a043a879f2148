// Stand-in for ExoPlayer's HlsMediaPlaylist (no members called).
package loading;

public class LoadParams {
}
