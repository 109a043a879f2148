package webauth;

/**
 * Receives the confirm URL of a web app, or the failure's code and message.
 */
public interface H5ConfirmCallback {
    void onResult(String url);

    void onResult(int code, String msg);
}
