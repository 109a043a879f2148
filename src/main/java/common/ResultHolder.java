package common;

/**
 * A pending permission request: reset() forgets the request, onResult tells whether it was granted.
 */
public interface ResultHolder extends app.model2.PermissionResultListener {
    void reset();

    void onResult(boolean granted);
}
