package endpoint;

import java.util.List;

import app.dispatch.DelegateHolder;

/**
 * The endpoint registry under this name: hands each call on to the app's registry.
 */
public final class EndpointManager {
    public static final EndpointManager instance = new EndpointManager();

    private EndpointManager() {
    }

    /** Runs every endpoint of the category with data; null when the category has none. */
    public List<Object> invokeAll(Object data, String category) {
        return DelegateHolder.hub.collectEndpointResults(data, category);
    }
}
