package listener;

import k4.RequestCallback;

/**
 * A request's answer under this name: the result on success, the code and message on failure.
 */
public interface EventListener extends RequestCallback {
}
