// Stand-in for ExoPlayer's ErrorStateDrmSession: a session that failed with the given error.
package drm;

public final class ErrorSession implements DrmSessionRef {
    private final Exception error;

    public ErrorSession(Exception error) {
        this.error = error;
    }

    @Override
    public Exception getError() {
        return error;
    }
}
