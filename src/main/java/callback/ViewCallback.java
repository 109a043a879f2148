package callback;

/**
 * Receives the answer of a view's request: its status and message.
 */
public interface ViewCallback {
    void onResult(int code, String msg);
}
