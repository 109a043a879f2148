// Stand-in for ExoPlayer's CompositeMediaSource: its dispatchers, and the child-to-parent mapping (identity here).
package playback;

import java.util.concurrent.CopyOnWriteArrayList;

import drm.DrmDispatcher;

public class CompositeSource {
    public final com.xiaomi.push.t_2 eventDispatcher = new com.xiaomi.push.t_2(new CopyOnWriteArrayList(), 0, null, 0);
    public final DrmDispatcher drmDispatcher = new DrmDispatcher(new CopyOnWriteArrayList<>(), 0, null);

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
