// Stand-in for ExoPlayer's DrmSessionEventListener.EventDispatcher: tells each listener, with its window and period.
package drm;

import java.util.concurrent.CopyOnWriteArrayList;

import playback.ThreadPointer;

public final class DrmDispatcher {
    public final CopyOnWriteArrayList<DrmListener> listeners;
    public final int windowIndex;
    public final ThreadPointer periodId;

    public DrmDispatcher(CopyOnWriteArrayList<DrmListener> listeners, int windowIndex, ThreadPointer periodId) {
        this.listeners = listeners;
        this.windowIndex = windowIndex;
        this.periodId = periodId;
    }

    public void sessionStarted() {
        // Each listener is called directly on the calling thread, unlike ExoPlayer, which posts
        // each call to the handler registered with that listener.
        for (DrmListener listener : listeners) {
            listener.onSessionStart(windowIndex, periodId);
        }
    }

    public void progress(int state) {
        for (DrmListener listener : listeners) {
            listener.onProgress(windowIndex, periodId, state);
        }
    }

    public void error(Exception error) {
        for (DrmListener listener : listeners) {
            listener.onError(windowIndex, periodId, error);
        }
    }

    public void retryScheduled() {
        for (DrmListener listener : listeners) {
            listener.onRetryScheduled(windowIndex, periodId);
        }
    }

    public void sessionEnded() {
        for (DrmListener listener : listeners) {
            listener.onSessionEnd(windowIndex, periodId);
        }
    }
}
