// Stand-in for PRDownloader's DownloadRequestQueue under its minified name: a holds the running requests by id.
package t6;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class b_2 {
    private static final b_2 instance = new b_2();
    public final Map<Integer, v6.b_2> a = new ConcurrentHashMap<>();

    public static b_2 f() {
        return instance;
    }
}
