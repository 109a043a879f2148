package endpoint;

import java.util.ArrayList;

import app.dispatch.DelegateHolder;

/**
 * The app's endpoint registry: runs the endpoints that modules register by sid and category.
 */
public final class EndpointManager {
    public static final EndpointManager instance = new EndpointManager();

    private EndpointManager() {
    }

    /** Runs the endpoint registered under sid with data and returns its result, null when none is. */
    public Object invoke(Object data, String sid) {
        return DelegateHolder.hub.dispatchEndpoint(data, sid);
    }

    /** Runs every endpoint of the category with data; null when the category has none. */
    public ArrayList<Object> invokeAll(Object data, String category) {
        return DelegateHolder.hub.collectEndpointResults(data, category);
    }
}
