package download;

/**
 * A download that failed, with the reason.
 */
public class DownloadErrorEvent implements DownloadState {
    public final int id;
    public final String message;

    public DownloadErrorEvent(int id, String message) {
        this.id = id;
        this.message = message;
    }

    @Override
    public int getId() {
        return id;
    }
}
