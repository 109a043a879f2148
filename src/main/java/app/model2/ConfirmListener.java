package app.model2;

/**
 * Told when the user confirms a dialog.
 */
public interface ConfirmListener {
    void onConfirm();
}
