package com.chat.base.ui.dialog;

import android.app.Dialog;
import android.content.Context;

/**
 * A menu dialog of the chat's attachment actions.
 */
public class AttachDialog extends Dialog {
    public AttachDialog(Context context) {
        super(context);
    }
}
