// Stand-in for an unknown library's loader: pending while a load waits; load() keeps the Uris loaded.
package loader;

import android.net.Uri;

import java.util.ArrayList;
import java.util.List;

public class UriLoader {
    public boolean pending;
    public final List<Uri> loaded = new ArrayList<>();

    public void load(Uri uri) {
        loaded.add(uri);
    }
}
