package callback;

import k4.RequestCallback;

/**
 * A request's callback: the answer, or the failure's status and message.
 */
public interface ActionCallback extends RequestCallback {
}
