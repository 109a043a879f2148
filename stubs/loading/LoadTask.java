// Stand-in for ExoPlayer's HlsPlaylistParser: keeps the multivariant and previous playlists it parses against.
package loading;

import source.Loadable;

public class LoadTask implements Loadable {
    public final LoadConfig config;
    public final LoadParams params;

    public LoadTask(LoadConfig config, LoadParams params) {
        this.config = config;
        this.params = params;
    }
}
