package app.model2;

/**
 * Told whether a permission was granted.
 */
public interface PermissionResultListener {
    void onResult(boolean granted);
}
