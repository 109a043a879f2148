package sync;

/**
 * Receives the status and message of a request.
 */
public interface SyncResultListener {
    void onResult(int code, String msg);
}
