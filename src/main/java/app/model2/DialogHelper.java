package app.model2;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

/**
 * Shows the app's dialogs.
 */
public final class DialogHelper {
    private DialogHelper() {
    }

    /** A dialog with a title, a text, a cancel and a confirm button; only confirm calls the listener. */
    public static AlertDialog showConfirmDialog(Context context, String title, String content, boolean cancelable,
            String cancel, String confirm, DialogInterface.OnClickListener onConfirm) {
        AlertDialog dialog = new AlertDialog.Builder(context)
                .setTitle(title)
                .setMessage(content)
                .setCancelable(cancelable)
                .setNegativeButton(cancel, null)
                .setPositiveButton(confirm, onConfirm)
                .create();
        dialog.show();
        return dialog;
    }
}
