/*
 * Builds, shows and returns an AlertDialog with a cancel and a confirm button.
 */
package dialog;

import android.app.AlertDialog;
import android.content.Context;

import app.model2.DialogClickListener;

/**
 * Shows a two-button dialog; the listener hears 1 for the confirming button and 0 for cancel.
 */
public final class DialogUtils {
    private DialogUtils() {
    }

    public static AlertDialog showDialog(Context context, String title, String desc, boolean cancelable, String cancel, String sure,
            DialogClickListener listener) {
        AlertDialog dialog = new AlertDialog.Builder(context)
                .setTitle(title)
                .setMessage(desc)
                .setCancelable(cancelable)
                .setNegativeButton(cancel, (d, which) -> listener.onClick(0))
                .setPositiveButton(sure, (d, which) -> listener.onClick(1))
                .create();
        // Shown before returning, so the caller gets a dialog already on screen.
        dialog.show();
        return dialog;
    }
}
