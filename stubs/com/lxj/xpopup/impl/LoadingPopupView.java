// Stand-in for xpopup's LoadingPopupView: a spinner with a title (B) in the popup's dialog; v() shows the title.
package com.lxj.xpopup.impl;

import android.content.Context;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.lxj.xpopup.core.BasePopupView;

public class LoadingPopupView extends BasePopupView {
    public enum Style {
        Spinner, ProgressBar
    }

    public Style w = Style.Spinner;
    public boolean A;
    public int u;
    public CharSequence B;
    private TextView titleView;

    public LoadingPopupView(Context context) {
        super(context);
    }

    /** Builds the spinner and the title once. */
    public void s() {
        if (titleView != null) {
            return;
        }
        LinearLayout layout = new LinearLayout(getContext());
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setGravity(Gravity.CENTER);
        layout.addView(new ProgressBar(getContext()));
        titleView = new TextView(getContext());
        layout.addView(titleView);
        addView(layout);
        v();
    }

    /** Shows the current title; an empty one hides it. */
    public void v() {
        if (titleView == null) {
            return;
        }
        titleView.setText(B);
        titleView.setVisibility(B == null || B.length() == 0 ? GONE : VISIBLE);
    }

    @Override
    public void m() {
        s();
    }
}
