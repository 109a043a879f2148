package closable;

/**
 * Told when a view that it shows is closed, with the reason.
 */
public interface ClosableCallback {
    void onClose(int reason);
}
