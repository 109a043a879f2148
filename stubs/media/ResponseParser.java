// Stand-in for ExoPlayer's ParsingLoadable.Parser.
package media;

import android.net.Uri;

import java.io.IOException;

import source.SourceInputStream;

public interface ResponseParser {
    Object parse(Uri uri, SourceInputStream input) throws IOException;
}
