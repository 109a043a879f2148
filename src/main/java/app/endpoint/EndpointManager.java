package app.endpoint;

import java.util.ArrayList;

import app.dispatch.DelegateHolder;

/**
 * Runs the endpoints that the app registered per category.
 */
public final class EndpointManager {
    public static final EndpointManager INSTANCE = new EndpointManager();

    private EndpointManager() {
    }

    /** Runs every endpoint of the category with data; null when the category has none. */
    public ArrayList invokes(Object data, String category) {
        return DelegateHolder.hub.collectEndpointResults(data, category);
    }
}
