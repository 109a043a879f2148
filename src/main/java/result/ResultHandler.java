package result;

/**
 * Receives a request's status code and message (CallbackRouter type 3).
 */
public interface ResultHandler {
    void onResult(int code, String msg);
}
