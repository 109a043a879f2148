// Stand-in for ExoPlayer's HlsPlaylistParserFactory.
package loading;

import source.Loadable;

public interface LoadableFactory {
    Loadable create(LoadConfig config, LoadParams params);

    Loadable createDefault();
}
