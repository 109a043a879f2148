package common;

/**
 * Receives a request's status code and message (CallbackRouter type 25).
 */
public interface SimpleCallback {
    void onResult(int code, String msg);
}
