package tracking;

import app.dispatch.DelegateHolder;

/**
 * The event hub under this name: hands each event on to the app's endpoint registry.
 */
public final class AnalyticsTracker {
    public static final AnalyticsTracker instance = new AnalyticsTracker();

    private AnalyticsTracker() {
    }

    /** Runs the endpoint registered under sid with data and returns its result. */
    public Object track(Object data, String sid) {
        return DelegateHolder.hub.dispatchEndpoint(data, sid);
    }

    /** track under the name that the server-ID screen uses. */
    public Object logEvent(Object data, String sid) {
        return track(data, sid);
    }

    /** The results of every endpoint of the category, run with data; null when none is registered. */
    public java.util.ArrayList<Object> getList(Object data, String category) {
        return DelegateHolder.hub.collectEndpointResults(data, category);
    }
}
