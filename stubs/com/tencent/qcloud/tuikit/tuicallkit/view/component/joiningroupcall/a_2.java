// Stand-in for an R8-merged click listener placed in the call kit's package; kind 4 is the update dialog's update button.
package com.tencent.qcloud.tuikit.tuicallkit.view.component.joiningroupcall;

import android.app.AlertDialog;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.chat.base.entity.AppVersion;

public class a_2 implements View.OnClickListener {
    public final int kind;
    private final f0.e update;
    private final AppVersion version;
    private final AlertDialog dialog;
    private final FragmentActivity activity;

    public a_2(int kind, f0.e update, AppVersion version, AlertDialog dialog, FragmentActivity activity) {
        this.kind = kind;
        this.update = update;
        this.version = version;
        this.dialog = dialog;
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        update.c(activity, version, dialog);
    }
}
