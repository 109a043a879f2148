package callbacks;

/**
 * Told whether an action, such as a permission request, succeeded; as a permission's listener it is
 * the ResultHolder that the settings dialog resets.
 */
public interface ActionResultCallback extends common.ResultHolder {
    void onResult(boolean success);
}
