// Stand-in for an R8-merged click listener placed in BRVAH's package; kind 12 is the update dialog's cancel, which
// closes it; kind 8 is a tap on the chat's new-picture hint, which hides it and hands its picture on.
package com.chad.library.adapter.base;

import android.app.AlertDialog;
import android.view.View;

import com.chat.base.entity.AppVersion;

import popup.NewImagePopup;

public class d_2 implements View.OnClickListener {
    public final int kind;
    public final AppVersion version;
    private final AlertDialog dialog;
    private final Object target;
    private final Object value;

    public d_2(int kind, AppVersion version, AlertDialog dialog) {
        this.kind = kind;
        this.version = version;
        this.dialog = dialog;
        this.target = dialog;
        this.value = version;
    }

    public d_2(int kind, Object target, Object value) {
        this.kind = kind;
        this.version = null;
        this.dialog = null;
        this.target = target;
        this.value = value;
    }

    @Override
    public void onClick(View view) {
        if (kind == 8) {
            NewImagePopup popup = (NewImagePopup) target;
            if (popup.rootView != null) {
                popup.rootView.setVisibility(View.GONE);
            }
            if (popup.onImageClick != null) {
                popup.onImageClick.accept((String) value);
            }
            return;
        }
        dialog.dismiss();
    }
}
