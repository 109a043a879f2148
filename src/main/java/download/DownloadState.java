package download;

/**
 * A state of a file download, for the download with the given id.
 */
public interface DownloadState {
    int getId();

    /** The id under the name that the screens use. */
    default int getTaskId() {
        return getId();
    }
}
