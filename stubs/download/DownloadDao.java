// Stand-in for PRDownloader's DbHelper: a inserts a record, i updates its progress, t reads one, b lists those at least 30 days old.
package download;

import java.util.List;

public interface DownloadDao {
    void a(DownloadModel model);

    void i(int id, long downloadedBytes, long lastModifiedAt);

    void remove(int id);

    DownloadModel t(int id);

    List<DownloadModel> b();
}
