// Stand-in for PRDownloader's DownloadRequest: a download's id.
package download;

public class DownloadTask {
    public int id;
}
