package download;

/**
 * A download that failed, with the reason, as the download's error handler reports it.
 */
public class DownloadErrorEvent extends DownloadFailed {
    public DownloadErrorEvent(int id, String message) {
        super(id, message);
    }
}
