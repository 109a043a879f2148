// Stand-in for ExoPlayer's DrmSessionManager.DrmSessionReference: EMPTY releases nothing.
package drm;

public interface DrmSessionResult {
    DrmSessionResult EMPTY = () -> {
    };

    void release();
}
