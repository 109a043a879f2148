// Stand-in for ExoPlayer's DrmSessionEventListener.
package drm;

public interface DrmEventListener {
    void onKeysLoaded();
}
