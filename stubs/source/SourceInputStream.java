// Stand-in for ExoPlayer's DataSourceInputStream: the bytes of a loaded source.
package source;

import java.io.FilterInputStream;
import java.io.InputStream;

public class SourceInputStream extends FilterInputStream {
    public SourceInputStream(InputStream in) {
        super(in);
    }
}
