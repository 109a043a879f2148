/*
 * Click handler for a CustomDialog's button, chosen by number when it is built.
 */
package dialog;

import android.view.View;

/**
 * A dialog's button; button 1 (cancel) closes the dialog.
 */
public class DialogButtonListener implements View.OnClickListener {
    private final CustomDialog dialog;
    private final int button;

    public DialogButtonListener(CustomDialog dialog, int button) {
        this.dialog = dialog;
        this.button = button;
    }

    @Override
    public void onClick(View view) {
        // Any other button number leaves the dialog open here.
        if (button == 1) {
            dialog.dismiss();
        }
    }
}
