package app.callback;

/**
 * A request's answer: a result on success, a code and message on failure (see k4.RequestCallback).
 */
public interface ResultCallback extends k4.RequestCallback {
}
