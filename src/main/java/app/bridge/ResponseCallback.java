package app.bridge;

/**
 * Receives the page's response to a JS bridge message.
 */
public interface ResponseCallback {
    void onResponse(String data);
}
