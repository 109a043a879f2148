// Stand-in for ExoPlayer's DrmSessionEventListener.
package drm;

import playback.ThreadPointer;

public interface DrmListener {
    void onSessionStart(int windowIndex, ThreadPointer periodId);

    void onProgress(int windowIndex, ThreadPointer periodId, int state);

    void onError(int windowIndex, ThreadPointer periodId, Exception error);

    void onRetryScheduled(int windowIndex, ThreadPointer periodId);

    void onSessionEnd(int windowIndex, ThreadPointer periodId);
}
