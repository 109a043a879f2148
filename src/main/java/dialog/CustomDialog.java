/*
 * Wraps Dialog so the content view on show and the dismiss listener can be read back later through
 * getters.
 */
package dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.View;

/**
 * A dialog that shows the given content view; a cancelable one closes on back and outside touches.
 */
public class CustomDialog extends Dialog {
    private View contentView;
    private DialogInterface.OnDismissListener dismissListener;

    public CustomDialog(Context context, boolean cancelable) {
        super(context);
        // One flag sets both back-key cancel and outside-touch cancel, so the two never differ.
        setCancelable(cancelable);
        setCanceledOnTouchOutside(cancelable);
    }

    public View getContentView() {
        return contentView;
    }

    public void setContentView(View view) {
        contentView = view;
        super.setContentView(view);
    }

    public DialogInterface.OnDismissListener getDismissListener() {
        return dismissListener;
    }

    public void setDismissListener(DialogInterface.OnDismissListener listener) {
        // Stored before registering, so getDismissListener returns the listener that Dialog will
        // call on dismiss.
        dismissListener = listener;
        setOnDismissListener(listener);
    }
}
