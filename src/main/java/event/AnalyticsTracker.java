package event;

/**
 * The event hub under this name: hands each event on to events.AnalyticsTracker.
 */
public final class AnalyticsTracker {
    public static final AnalyticsTracker instance = new AnalyticsTracker();

    private AnalyticsTracker() {
    }

    public Object send(Object data, String sid) {
        return events.AnalyticsTracker.tracker.send(data, sid);
    }
}
