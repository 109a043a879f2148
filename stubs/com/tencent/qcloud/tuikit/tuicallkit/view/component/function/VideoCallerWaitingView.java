// Stand-in for the call UI kit's controls of a video call that waits for an answer: it holds the two switches that its observers hand it.
package com.tencent.qcloud.tuikit.tuicallkit.view.component.function;

import android.content.Context;
import android.widget.FrameLayout;

public class VideoCallerWaitingView extends FrameLayout {
    public Boolean firstSwitch;
    public Boolean secondSwitch;

    public VideoCallerWaitingView(Context context) {
        super(context);
    }

    public static void e(VideoCallerWaitingView view, Boolean on) {
        view.firstSwitch = on;
    }

    public static void c(VideoCallerWaitingView view, Boolean on) {
        view.secondSwitch = on;
    }
}
