// Stand-in for ExoPlayer's DrmSessionEventListener.EventDispatcher, handed to a DRM session manager.
package drm;

public class DrmContext {
}
