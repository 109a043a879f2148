package utils;

/**
 * A screen's answer to a permission request, and its request to close.
 */
public interface ActionCallback {
    void onResult(boolean granted);

    void closeActivity();
}
