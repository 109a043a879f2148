// Stand-in for ExoPlayer's DRM session factory.
package media;

public interface SessionFactory {
    Session createSession(int timeoutMs, int invokerType);
}
