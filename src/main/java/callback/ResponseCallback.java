package callback;

import k4.RequestCallback;

/**
 * A request's callback: the app's request callback under this name.
 */
public interface ResponseCallback extends RequestCallback {
}
