package app.endpoint;

import java.util.ArrayList;

import app.dispatch.DelegateHolder;

/**
 * The endpoints registered per category: hands on to the app's endpoint hub.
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
