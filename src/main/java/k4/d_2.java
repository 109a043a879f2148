package k4;

/**
 * The result of a WKBaseModel request under its short name; see RequestCallback.
 */
public interface d_2 extends RequestCallback {
}
