// Stand-in for the call UI kit's controls of an accepted video call: it holds the values and clicks that its listeners hand it.
package com.tencent.qcloud.tuikit.tuicallkit.view.component.function;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

public class VideoCallerAndCalleeAcceptedView extends FrameLayout {
    public Boolean switchedOn;
    public String text;
    public View firstClicked;
    public View secondClicked;

    public VideoCallerAndCalleeAcceptedView(Context context) {
        super(context);
    }

    public static void b(VideoCallerAndCalleeAcceptedView view, Boolean switchedOn) {
        view.switchedOn = switchedOn;
    }

    public static void f(VideoCallerAndCalleeAcceptedView view, String text) {
        view.text = text;
    }

    public static void c(VideoCallerAndCalleeAcceptedView view, View clicked) {
        view.firstClicked = clicked;
    }

    public static void g(VideoCallerAndCalleeAcceptedView view, View clicked) {
        view.secondClicked = clicked;
    }
}
