// Stand-in for ExoPlayer's StatsDataSource: opens a URI and keeps the last one opened and its response headers.
package loading;

import android.net.Uri;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.net.URLConnection;
import java.util.Collections;
import java.util.List;
import java.util.Map;

public class LoadSource {
    public Uri lastUri;
    public Map<String, List<String>> responseHeaders = Collections.emptyMap();

    public InputStream open(Uri uri) throws IOException {
        URLConnection connection = new URL(uri.toString()).openConnection();
        InputStream input = connection.getInputStream();
        lastUri = Uri.parse(connection.getURL().toString());
        responseHeaders = connection.getHeaderFields();
        return input;
    }
}
