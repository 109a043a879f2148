package com.chat.base.views;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.lxj.xpopup.core.BasePopupView;

import app.task.TaskRunner;

/**
 * The message's long-press menu: its menu items in a list inside menuLayout, popupWidth wide. Once
 * shown, TaskRunner kind 22 sizes it for its menuCount items, lays it out again, shows the menu and
 * brings it to the front.
 */
public class MsgMenuPopup extends BasePopupView {
    public final LinearLayout menuLayout;
    public final RecyclerView recyclerView;
    public int popupWidth;
    public int menuCount;

    public MsgMenuPopup(Context context) {
        super(context);
        menuLayout = new LinearLayout(context);
        recyclerView = new RecyclerView(context);
        menuLayout.addView(recyclerView);
        addView(menuLayout);
        post(new TaskRunner(this, 22));
    }

    public void showMenu() {
        menuLayout.setVisibility(View.VISIBLE);
    }
}
