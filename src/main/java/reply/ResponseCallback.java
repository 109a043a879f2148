package reply;

/**
 * Receives a request's status code and message (CallbackRouter type 11).
 */
public interface ResponseCallback {
    void onResult(int code, String msg);
}
