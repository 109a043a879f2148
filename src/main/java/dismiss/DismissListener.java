package dismiss;

import android.content.DialogInterface;
import android.util.Log;

/**
 * Told when a dialog closes; kind names the dialog in the log.
 */
public class DismissListener implements DialogInterface.OnDismissListener {
    private final int kind;

    public DismissListener(int kind) {
        this.kind = kind;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        Log.d("DismissListener", "dialog " + kind + " closed");
    }
}
