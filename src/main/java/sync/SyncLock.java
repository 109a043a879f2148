package sync;

/**
 * Receives the status and message of a request.
 */
public interface SyncLock {
    void onResult(int code, String msg);
}
