// Stand-in for ExoPlayer's DefaultDrmSessionManager.PreacquiredSessionReference: its manager, event
// dispatcher, the session it acquired and whether it is released.
package drm;

import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

public class PreacquiredSession {
    public final Manager manager;
    public final Object eventDispatcher;
    public Object session;
    public boolean released;

    public PreacquiredSession(Manager manager, Object eventDispatcher) {
        this.manager = manager;
        this.eventDispatcher = eventDispatcher;
    }

    /** The DRM session manager: prepared while prepareCount is above 0. */
    public static class Manager {
        public int prepareCount;
        public Looper playbackLooper;
        public final List<PreacquiredSession> preacquiredSessions = new ArrayList<>();

        /** A session for the format (here the format itself stands for its session). */
        public Object acquireSession(Looper looper, Object eventDispatcher, Object format, boolean shouldReleasePreacquiredSessionsBeforeRetrying) {
            return format;
        }
    }
}
