// Stand-in for ExoPlayer's Loader.Loadable: a load that a LoadTaskRunner runs.
package loading;

import java.io.IOException;

public interface Loadable {
    void load() throws IOException;
}
