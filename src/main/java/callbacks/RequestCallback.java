package callbacks;

/**
 * Receives the status and message of a request.
 */
public interface RequestCallback {
    void onResult(int code, String msg);
}
