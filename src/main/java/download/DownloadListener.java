package download;

/**
 * Told of each new state of the downloads that DownloadManager runs.
 */
public interface DownloadListener {
    void updateDownloadState(DownloadState state);
}
