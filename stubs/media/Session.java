// Stand-in for ExoPlayer's DrmSession (no members called).
package media;

public interface Session {
}
