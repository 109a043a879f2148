// Stand-in for ExoPlayer's DataSpec: the URI that a load reads.
package loading;

import android.net.Uri;

public class DataSpec {
    public final Uri uri;

    public DataSpec(Uri uri) {
        this.uri = uri;
    }
}
