package a4;

import java.util.List;

import app.dispatch.DelegateHolder;

/**
 * The event hub under this name: collects the results of the app's endpoints of a category.
 */
public final class AnalyticsTracker {
    public static final AnalyticsTracker instance = new AnalyticsTracker();

    private AnalyticsTracker() {
    }

    /** The results of every endpoint registered under the category, run with data. */
    public List<Object> collectEndpointResults(Object data, String category) {
        return DelegateHolder.hub.collectEndpointResults(data, category);
    }

    /** Runs the endpoint registered under sid with data and returns its result, null when none is. */
    public Object invoke(Object data, String sid) {
        return DelegateHolder.hub.dispatchEndpoint(data, sid);
    }
}
