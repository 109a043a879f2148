package app.lifecycle;

import android.content.Context;
import android.content.DialogInterface;

import app.model2.PermissionResultListener;

/**
 * The confirm button of a permission dialog; hands on to CallbackDispatcher of its kind (10 opens
 * the app's system settings, where the permission can be granted, then resets the listener and
 * tells it that nothing was granted).
 */
public class DialogConfirmAction implements DialogInterface.OnClickListener {
    private final CallbackDispatcher dispatcher;

    public DialogConfirmAction(int kind, Context context, PermissionResultListener listener) {
        dispatcher = new CallbackDispatcher(kind, context, listener);
    }

    /** The confirm button is the dialog's choice 1. */
    @Override
    public void onClick(DialogInterface dialog, int which) {
        dispatcher.onClick(which == DialogInterface.BUTTON_POSITIVE ? 1 : 0);
    }
}
