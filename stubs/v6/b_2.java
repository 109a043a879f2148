// Stand-in for PRDownloader's DownloadRequest under its minified name: a download's id, source, target and status p.
package v6;

import com.downloader.Status;

public final class b_2 {
    public final int id;
    public final String url;
    public final String dirPath;
    public final String fileName;
    public volatile Status p = Status.QUEUED;

    public b_2(int id, String url, String dirPath, String fileName) {
        this.id = id;
        this.url = url;
        this.dirPath = dirPath;
        this.fileName = fileName;
    }

    /** Makes sure that the request queue exists. */
    public static void c() {
        t6.b_2.f();
    }

    /** PRDownloader's id of a download: the hash of its source and target. */
    public static int id(String url, String dirPath, String fileName) {
        return (url + java.io.File.separator + dirPath + java.io.File.separator + fileName).hashCode();
    }
}
