package download;

/**
 * A download that failed, with the reason.
 */
public class DownloadFailed implements DownloadState {
    public final int id;
    public final String message;

    public DownloadFailed(int id, String message) {
        this.id = id;
        this.message = message;
    }

    @Override
    public int getTaskId() {
        return id;
    }
}
