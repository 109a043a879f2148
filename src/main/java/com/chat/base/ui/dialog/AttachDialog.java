package com.chat.base.ui.dialog;

import android.app.Dialog;
import android.content.Context;

/**
 * A menu dialog of the chat's attachment actions; d() closes it.
 */
public class AttachDialog extends Dialog {
    public AttachDialog(Context context) {
        super(context);
    }

    public void d() {
        dismiss();
    }
}
