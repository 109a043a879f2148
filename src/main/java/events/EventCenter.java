package events;

/**
 * The event hub under this name: hands each event on to AnalyticsTracker's endpoint registry.
 */
public final class EventCenter {
    public static final EventCenter instance = new EventCenter();

    private EventCenter() {
    }

    public Object post(Object data, String sid) {
        return AnalyticsTracker.tracker.send(data, sid);
    }
}
