// Stand-in for ExoPlayer's CompositeMediaSource: its dispatchers, and the child-to-parent mapping (identity here).
package playback;

import java.util.concurrent.CopyOnWriteArrayList;

import drm.DrmDispatcher;

public class CompositeSource {
    public final Listeners eventDispatcher = new Listeners();
    public final DrmDispatcher drmDispatcher = new DrmDispatcher(new CopyOnWriteArrayList<>(), 0, null);

    /** The media event dispatcher's listeners (d). */
    public static final class Listeners {
        public final CopyOnWriteArrayList d = new CopyOnWriteArrayList();
    }

    public ThreadPointer resolvePeriodId(Object childId, ThreadPointer periodId) {
        return periodId;
    }

    public int resolveWindowIndex(int windowIndex, Object childId) {
        return windowIndex;
    }

    public long resolveMediaTime(long mediaTimeMs, Object childId) {
        return mediaTimeMs;
    }
}
