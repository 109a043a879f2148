package app.network;

/**
 * The result of a WKBaseModel request.
 */
public interface RequestCallback extends k4.RequestCallback {
}
