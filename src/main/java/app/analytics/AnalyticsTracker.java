package app.analytics;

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
}
