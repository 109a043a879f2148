package download;

/**
 * How far a download has come: percent done, and the bytes read of the total.
 */
public class DownloadProgress implements DownloadState {
    public final int id;
    public final int progress;
    public final long current;
    public final long total;

    public DownloadProgress(int id, int progress, long current, long total) {
        this.id = id;
        this.progress = progress;
        this.current = current;
        this.total = total;
    }

    @Override
    public int getId() {
        return id;
    }

    public int getProgress() {
        return progress;
    }

    public long getCurrent() {
        return current;
    }

    public long getTotal() {
        return total;
    }
}
