// Stand-in for ExoPlayer's DrmSession.
package drm;

public interface DrmSessionRef {
    /** The session's failure, or null. */
    Exception getError();
}
