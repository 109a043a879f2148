package download;

/**
 * A state of a file download, for the download with the given id.
 */
public interface DownloadState {
    int getTaskId();
}
