// Stand-in for ExoPlayer's MediaSourceEventListener.EventDispatcher: keeps the load events reported, in order.
package events;

import java.io.IOException;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class LoadEventDispatcher {
    /** Each reported event with what happened: "started", "completed", "canceled" or "error". */
    public final List<Object[]> events = new CopyOnWriteArrayList<>();

    public void loadStarted(LoadEvent event, int dataType, int trackType, Object trackFormat, int selectionReason,
                            Object selectionData, long mediaStartTimeUs, long mediaEndTimeUs) {
        events.add(new Object[]{"started", event, dataType});
    }

    public void loadCompleted(LoadEvent event, int dataType) {
        events.add(new Object[]{"completed", event, dataType});
    }

    public void loadCanceled(LoadEvent event, int dataType) {
        events.add(new Object[]{"canceled", event, dataType});
    }

    public void loadError(LoadEvent event, int dataType, IOException error, boolean wasCanceled) {
        events.add(new Object[]{"error", event, dataType, error, wasCanceled});
    }
}
