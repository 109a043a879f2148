// Stand-in for PRDownloader's DownloadModel: one row of its download database.
package download;

public class DownloadModel {
    public int id;
    public String url;
    public String eTag;
    public String dirPath;
    public String fileName;
    public long totalBytes;
    public long downloadedBytes;
    public long lastModifiedAt;
}
