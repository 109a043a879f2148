// Stand-in for ExoPlayer's AnalyticsListener.EventTime: when an event happened and in which period.
package player;

public class EventInfo {
    public final long realtimeMs;
    public final Object mediaPeriodId;

    public EventInfo(long realtimeMs, Object mediaPeriodId) {
        this.realtimeMs = realtimeMs;
        this.mediaPeriodId = mediaPeriodId;
    }
}
