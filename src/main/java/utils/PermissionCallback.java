package utils;

/**
 * Whether the user granted the permissions asked for.
 */
public interface PermissionCallback {
    void onResult(boolean granted);
}
