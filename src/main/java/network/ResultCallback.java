package network;

/**
 * The result of a WKBaseModel request, under the name some callers use.
 */
public interface ResultCallback extends k4.RequestCallback {
}
