package app.net;

/**
 * Receives a request's status code and message.
 */
public interface ResultListener {
    void onResult(int code, String msg);
}
