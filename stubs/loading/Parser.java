// Stand-in for ExoPlayer's ParsingLoadable.Parser: turns what a load read into its result.
package loading;

import android.net.Uri;

import java.io.IOException;
import java.io.InputStream;

public interface Parser {
    Object parse(Uri uri, InputStream input) throws IOException;
}
