package app.analytics;

import app.dispatch.DelegateHolder;

/**
 * Sends each event to the endpoint that the app registered under its id.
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
