package app.model2;

/**
 * Told whether a permission request was granted, or that it was denied for good.
 */
public interface ResultCallback {
    void onResult(boolean result);

    void onDenied();
}
