package push;

/**
 * The answer to a push-token registration: the app's request callback under this name.
 */
public interface RequestCallback extends k4.RequestCallback {
}
