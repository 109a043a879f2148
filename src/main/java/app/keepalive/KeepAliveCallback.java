package app.keepalive;

/**
 * Told whether the log of the given date was uploaded.
 */
public interface KeepAliveCallback {
    void onUploadSuccess(String date);

    void onUploadFailure(String date);
}
