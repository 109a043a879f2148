package net;

/**
 * Receives a request's status code and message, and its completion.
 */
public interface RequestResultListener {
    void onResult(int status, String msg);

    void onComplete();
}
