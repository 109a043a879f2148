// Stand-in for ExoPlayer's ParsingLoadable: reads a URI through its source and parses it into result.
package loading;

import android.net.Uri;

import java.io.IOException;
import java.io.InputStream;
import java.util.concurrent.atomic.AtomicLong;

public class ParsedLoadable implements Loadable {
    /**
     * The stub keeps no count of the bytes it reads, unlike ExoPlayer's ParsingLoadable, which
     * reports bytesLoaded.
     */
    private static final AtomicLong NEXT_ID = new AtomicLong();

    public final long loadTaskId = NEXT_ID.getAndIncrement();
    public final LoadSource dataSource;
    public final DataSpec dataSpec;
    public final int type;
    private final Parser parser;
    public volatile Object result;

    public ParsedLoadable(LoadSource dataSource, Uri uri, int type, Parser parser) {
        this.dataSource = dataSource;
        this.dataSpec = new DataSpec(uri);
        this.type = type;
        this.parser = parser;
    }

    @Override
    public void load() throws IOException {
        try (InputStream input = dataSource.open(dataSpec.uri)) {
            result = parser.parse(dataSource.lastUri, input);
        }
    }
}
