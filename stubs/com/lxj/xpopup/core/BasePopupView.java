// Stand-in for xpopup's BasePopupView: a popup that shows its content in a dialog (q shows, d dismisses, m is its onCreate).
package com.lxj.xpopup.core;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

public class BasePopupView extends FrameLayout {
    private Dialog dialog;

    public BasePopupView(Context context) {
        super(context);
    }

    public int getImplLayoutId() {
        return 0;
    }

    /** Runs once, after the content layout is inflated. */
    public void m() {
    }

    public BasePopupView q() {
        if (dialog == null) {
            if (getImplLayoutId() != 0) {
                LayoutInflater.from(getContext()).inflate(getImplLayoutId(), this, true);
            }
            m();
            dialog = new Dialog(getContext());
            dialog.setContentView(this);
        }
        dialog.show();
        return this;
    }

    public void d() {
        if (dialog != null) {
            dialog.dismiss();
        }
    }
}
