package app.lifecycle;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

import app.model2.PermissionResultListener;

/**
 * The confirm button of a permission dialog: it opens the app's system settings, where the
 * permission can be granted.
 */
public class DialogConfirmAction implements DialogInterface.OnClickListener {
    private final Context context;

    public DialogConfirmAction(int kind, Context context, PermissionResultListener listener) {
        this.context = context;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        context.startActivity(new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                Uri.fromParts("package", context.getPackageName(), null)));
    }
}
