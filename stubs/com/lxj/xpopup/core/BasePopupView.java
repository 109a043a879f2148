// Stand-in for xpopup's BasePopupView: q() shows its content (getImplLayoutId, then m() as its onCreate) in a dialog; a shown popup's first child is its content; d() dismisses it; the options' callback hears it show and hide.
package com.lxj.xpopup.core;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;


public class BasePopupView extends FrameLayout {
    public PopupInfo a;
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
            dialog.setOnDismissListener(shown -> {
                if (a != null && a.callback != null) {
                    a.callback.onPopupHide();
                }
            });
        }
        dialog.show();
        if (a != null && a.callback != null) {
            a.callback.onPopupShow();
        }
        return this;
    }

    /** Dismisses the popup. */
    public void d() {
        if (dialog != null) {
            dialog.dismiss();
        } else if (getParent() instanceof ViewGroup) {
            ((ViewGroup) getParent()).removeView(this);
        }
    }

    public View getPopupContentView() {
        return getChildAt(0);
    }
}
