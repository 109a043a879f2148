package download;

/**
 * A download that waits for its turn.
 */
public class DownloadPending implements DownloadState {
    public final int id;

    public DownloadPending(int id) {
        this.id = id;
    }

    @Override
    public int getTaskId() {
        return id;
    }
}
