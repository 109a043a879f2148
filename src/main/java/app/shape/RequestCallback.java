package app.shape;

/**
 * The answer handler of a WKBaseModel request under this name: CompatCallbacks, chosen by kind.
 */
public class RequestCallback extends CompatCallbacks implements k4.RequestCallback {
    public RequestCallback(int kind) {
        super(kind);
    }
}
