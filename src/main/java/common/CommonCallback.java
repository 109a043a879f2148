package common;

/**
 * Receives the status and message of a plain request.
 */
public interface CommonCallback {
    void onResult(int code, String msg);
}
