// Stand-in for ExoPlayer's DefaultAnalyticsCollector: sends events with their time to its listeners
// (it keeps them), periodTracker the current period, listeners released with the player.
package k7;

import java.util.ArrayList;
import java.util.List;

public class SyncHost {
    public final PeriodTracker periodTracker = new PeriodTracker();
    public final Listeners listeners = new Listeners();
    public final List<Object[]> sent = new ArrayList<>();

    public player.EventInfo currentEventTime() {
        return createEventTime(periodTracker.currentPeriodId);
    }

    /** The event time in the period. */
    public player.EventInfo createEventTime(Object periodId) {
        return new player.EventInfo(android.os.SystemClock.elapsedRealtime(), periodId);
    }

    public void sendEvent(Object eventTime, int eventFlag, Object event) {
        if (!listeners.released) {
            sent.add(new Object[]{eventTime, eventFlag, event});
        }
    }

    public static class PeriodTracker {
        public Object currentPeriodId;
    }

    public static class Listeners {
        public boolean released;

        public void release() {
            released = true;
        }
    }
}
