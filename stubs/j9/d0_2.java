// Stand-in for ExoPlayer's ParsingLoadable.Parser.
package j9;

import android.net.Uri;

import java.io.IOException;

public interface d0_2 {
    Object e(Uri uri, l_2 input) throws IOException;
}
