/*
 * Shows a full-screen error popup with a caller-supplied message, a change button, a retry button
 * and the app version. The message field must be set before m runs, because m copies it into the
 * tip view only once. Each button click goes to a PopupClickListener built with this popup and an
 * index. buttonClickListener holds whatever listener a caller registers.
 */
package com.chat.login;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.widget.TextView;

import com.lxj.xpopup.impl.FullScreenPopupView;

import bootpopup.ButtonClickListener;
import bootpopup.PopupClickListener;

public class BootErrorPopup extends FullScreenPopupView {
    public String message;

    public BootErrorPopup(Context context) {
        super(context);
    }

    public void setOnButtonClickListener(ButtonClickListener listener) {

        this.buttonClickListener = listener;
    }

    public ButtonClickListener buttonClickListener;

    public TextView tipTv;
    public TextView retryTv;
    public TextView changeTv;
    public TextView versionTv;

    @Override
    public final void m() {
        tipTv = findViewById(R.id.pop_boot_error_tip_tv);
        retryTv = findViewById(R.id.pop_boot_error_retry_tv);
        changeTv = findViewById(R.id.pop_boot_error_change_tv);
        versionTv = findViewById(R.id.versionTv);
        tipTv.setText(message);
        // Only this exact ban string hides the retry button. Any other text, including null, keeps
        // both buttons visible.
        if (getContext().getString(R.string.id_has_ban).equals(message)) {
            retryTv.setVisibility(GONE);
        }

        changeTv.setOnClickListener(new PopupClickListener(this, 0));
        retryTv.setOnClickListener(new PopupClickListener(this, 1));
        Context ctx = getContext();
        PackageManager packageManager = ctx.getPackageManager();
        PackageInfo packageInfo = null;
        try {
            packageInfo = packageManager.getPackageInfo(ctx.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException ignored) {
        }
        String version = packageInfo != null ? packageInfo.versionName : "";
        versionTv.setText("V" + version);
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.pop_boot_error;
    }
}
