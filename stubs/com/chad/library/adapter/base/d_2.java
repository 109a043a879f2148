// Stand-in for an R8-merged click listener placed in BRVAH's package; kind 12 is the update dialog's cancel, which closes it.
package com.chad.library.adapter.base;

import android.app.AlertDialog;
import android.view.View;

import com.chat.base.entity.AppVersion;

public class d_2 implements View.OnClickListener {
    public final int kind;
    public final AppVersion version;
    private final AlertDialog dialog;

    public d_2(int kind, AppVersion version, AlertDialog dialog) {
        this.kind = kind;
        this.version = version;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
    }
}
