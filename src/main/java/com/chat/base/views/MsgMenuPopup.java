package com.chat.base.views;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.lxj.xpopup.core.BasePopupView;

import app.task.TaskRunner;

/**
 * The message's long-press menu: its menu items in a list inside v, popupWidth wide; k(), i() and
 * f() place it again, show it and bring it to the front. Once shown, TaskRunner kind 22 sizes it
 * for its menuCount items.
 */
public class MsgMenuPopup extends BasePopupView {
    public final LinearLayout v;
    public final RecyclerView recyclerView;
    public int popupWidth;
    public int menuCount;

    public MsgMenuPopup(Context context) {
        super(context);
        v = new LinearLayout(context);
        recyclerView = new RecyclerView(context);
        v.addView(recyclerView);
        addView(v);
        post(new TaskRunner(this, 22));
    }

    public void k() {
        requestLayout();
    }

    public void i() {
        v.setVisibility(View.VISIBLE);
    }

    public void f() {
        bringToFront();
    }
}
