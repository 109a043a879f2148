package download;

/**
 * A download that has started.
 */
public class DownloadStarted implements DownloadState {
    public final int id;

    public DownloadStarted(int id) {
        this.id = id;
    }

    @Override
    public int getTaskId() {
        return id;
    }
}
