package result;

/**
 * Receives a request's status code and message (CallbackRouter type 4).
 */
public interface ResultHandler2 {
    void onResult(int code, String msg);
}
