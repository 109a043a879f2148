/*
 * One progress report for a download id, as DownloadManager emits after each buffer written.
 */
package download;

/**
 * A download in progress: its percent and the bytes read of the total.
 */
public class DownloadProgress implements DownloadState {
    public final int id;
    /**
     * Whole percent from DownloadManager as current*100/total, truncated, or 0 when the total is
     * unknown; 3000 of 8192 bytes gives 36.
     */
    public final int percent;
    public final long currentBytes;
    public final long totalBytes;

    public DownloadProgress(int id, int percent, long currentBytes, long totalBytes) {
        this.id = id;
        this.percent = percent;
        this.currentBytes = currentBytes;
        this.totalBytes = totalBytes;
    }

    @Override
    public int getTaskId() {
        return id;
    }

    public int getProgress() {
        return percent;
    }

    public long getCurrent() {
        return currentBytes;
    }

    public long getTotal() {
        return totalBytes;
    }
}
