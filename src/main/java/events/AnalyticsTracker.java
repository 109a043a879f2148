package events;

import app.dispatch.DelegateHolder;

/**
 * The event hub under this name: hands each event on to the app's endpoint registry.
 */
public final class AnalyticsTracker {
    public static final AnalyticsTracker tracker = new AnalyticsTracker();
    public static final AnalyticsTracker instance = tracker;

    private AnalyticsTracker() {
    }

    /** Runs the endpoint registered under sid with data and returns its result. */
    public Object send(Object data, String sid) {
        return DelegateHolder.hub.dispatchEndpoint(data, sid);
    }

    public Object post(Object data, String sid) {
        return send(data, sid);
    }
}
