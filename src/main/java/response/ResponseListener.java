package response;

/**
 * Receives a request's status code and message (CallbackRouter type 8).
 */
public interface ResponseListener {
    void onResult(int code, String msg);
}
