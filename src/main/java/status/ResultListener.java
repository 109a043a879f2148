package status;

/**
 * Receives a request's status code and message (CallbackRouter types 5 and 19).
 */
public interface ResultListener {
    void onResult(int code, String msg);
}
