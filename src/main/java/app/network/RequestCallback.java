package app.network;

/**
 * The result of a WKBaseModel request, under the name some callers use.
 */
public interface RequestCallback extends k4.RequestCallback {
}
