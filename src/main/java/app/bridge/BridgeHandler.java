package app.bridge;

/**
 * Serves a call that the web page makes through the JS bridge: it gets the call's data and answers
 * the page through function.
 */
public interface BridgeHandler {
    void handle(String data, ResponseCallback function);
}
