package auth;

/**
 * The web page's callback of an authorisation request: it gets the answer as JSON text.
 */
public interface AuthCallback {
    void success(String data);
}
