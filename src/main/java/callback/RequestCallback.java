package callback;

/**
 * The answer handler of a WKBaseModel request under this name: CompatCallbacks, chosen by kind
 * (25 saves the synced robots and their menus in the IM SDK).
 */
public class RequestCallback extends app.shape.RequestCallback {
    public RequestCallback(int kind) {
        super(kind);
    }
}
