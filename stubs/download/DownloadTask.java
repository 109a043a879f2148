// Stand-in for PRDownloader's DownloadRequest: a download's id, source, target and timeouts.
package download;

import com.downloader.Priority;

public class DownloadTask {
    public int id;
    public Object manager;
    public String url;
    public String dirPath;
    public String fileName;
    public Priority priority;
    public long totalBytes;
    public int readTimeout;
    public int connectTimeout;
    public String userAgent;

    public static int defaultConnectTimeout() {
        return 20000;
    }
}
