package callbacks;

/**
 * Told whether an action, such as a permission request, succeeded.
 */
public interface ActionResultCallback {
    void onResult(boolean success);
}
