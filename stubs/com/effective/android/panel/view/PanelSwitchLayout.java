// Stand-in for PanelSwitchHelper's PanelSwitchLayout: keeps the keyboard height it was laid out for, which its
// insets listener (DelegateHolder kind 24) reads from the window insets, and tells its listeners of the keyboard.
package com.effective.android.panel.view;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;

import androidx.core.view.WindowInsetsCompat;

import java.util.ArrayList;
import java.util.List;

public class PanelSwitchLayout extends LinearLayout {
    /** The keyboard height of the last layout. */
    public int B;
    /** The measurer of the panel now shown, or null. */
    public Measurer q;
    /** The panel now shown: -1 none, 0 the keyboard, others a panel's id. */
    public int k = -1;
    /** Told of clicks on the layout's views. */
    public View.OnClickListener viewClickListener;

    /** Told of the keyboard's height and whether it shows, each time its height changes. */
    public final List<app.panel.StateListener> keyboardListeners = new ArrayList<>();
    /** Told when neither the keyboard nor a panel shows any more. */
    public final List<app.panel.PanelCallback> panelListeners = new ArrayList<>();

    public PanelSwitchLayout(Context context) {
        super(context);
        app.dispatch.DelegateHolder insetsListener = new app.dispatch.DelegateHolder(this, 24);
        setOnApplyWindowInsetsListener((view, insets) -> {
            insetsListener.onApplyWindowInsets(view, new WindowInsetsCompat(insets));
            return insets;
        });
    }

    /** The extra height that the measurer's panel takes in the given mode. */
    public static int a(int mode, PanelSwitchLayout layout, Measurer measurer) {
        return measurer.mode == mode ? measurer.height : 0;
    }

    /** The view whose height bounds the layout. */
    public static View e(PanelSwitchLayout layout) {
        return layout.getRootView();
    }

    /** Lays the panel out again for a new keyboard height. */
    public static void f(PanelSwitchLayout layout, int keyboardHeight, int panelHeight, int contentHeight) {
        layout.B = keyboardHeight;
        layout.requestLayout();
        for (app.panel.StateListener listener : layout.keyboardListeners) {
            listener.onStateChanged(keyboardHeight, keyboardHeight > 0);
        }
        if (keyboardHeight > 0) {
            layout.k = 0;
        } else if (layout.k == 0) {
            layout.k = -1;
            for (app.panel.PanelCallback listener : layout.panelListeners) {
                listener.restoreFocus();
            }
        }
    }

    /** Hands a click on one of the layout's views on to its listener. */
    public static void g(PanelSwitchLayout layout, View view) {
        if (layout.viewClickListener != null) {
            layout.viewClickListener.onClick(view);
        }
    }

    /** Shows the given panel. */
    public static void h(PanelSwitchLayout layout, int panel) {
        layout.k = panel;
        layout.requestLayout();
    }

    /** Whether the state is the keyboard's. */
    public static boolean l(int state) {
        return state == 0;
    }

    /** Whether the state is a panel's. */
    public static boolean m(int state) {
        return state > 0;
    }

    /** Closes any panel and shows the keyboard. */
    public void o(boolean async) {
        k = 0;
        requestLayout();
    }

    public static class Measurer {
        public int mode;
        public int height;
    }
}
