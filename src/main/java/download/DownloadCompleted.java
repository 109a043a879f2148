package download;

/**
 * A download whose file is complete.
 */
public class DownloadCompleted implements DownloadState {
    public final int id;

    public DownloadCompleted(int id) {
        this.id = id;
    }

    @Override
    public int getTaskId() {
        return id;
    }
}
