package net;

/**
 * Receives a request's status code and message, and a log upload's outcome.
 */
public interface ResultListener {
    void onResult(int code, String msg);

    void onUploadSuccess(String message);

    void onUploadFail(String message);
}
