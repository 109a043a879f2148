package app.callback;

/**
 * A request's answer, under the name the channel message sync uses; see k4.RequestCallback.
 */
public interface ResultCallback extends k4.RequestCallback {
}
