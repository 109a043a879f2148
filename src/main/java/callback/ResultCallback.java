package callback;

/**
 * Receives a request's status code and message.
 */
public interface ResultCallback {
    void onResult(int code, String msg);
}
