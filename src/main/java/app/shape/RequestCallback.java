package app.shape;

/**
 * The answer handler of a WKBaseModel request: CompatCallbacks, chosen by kind.
 */
public class RequestCallback extends CompatCallbacks implements k4.RequestCallback {
    public RequestCallback(int kind) {
        super(kind);
    }
}
