package com.chat.base.floating;

import android.app.Activity;
import android.view.Gravity;
import android.widget.TextView;

import com.lxj.xpopup.core.BasePopupView;
import com.xbd.tsdd.R;

/**
 * A short tip over the floating web window: files can't be chosen there.
 */
public class CustomTipPop extends BasePopupView {
    public CustomTipPop(Activity activity) {
        super(activity);
    }

    @Override
    public void m() {
        TextView tip = new TextView(getContext());
        tip.setGravity(Gravity.CENTER);
        tip.setPadding(32, 24, 32, 24);
        tip.setText(R.string.window_max_retry);
        addView(tip);
    }
}
