// Stand-in for the call UI kit's button bar: it holds the call's status and scene that its observers hand it.
package com.tencent.qcloud.tuikit.tuicallkit.view.component.function;

import android.content.Context;
import android.widget.FrameLayout;

import com.tencent.cloud.tuikit.engine.call.TUICallDefine;

public class CallFunctionLayout extends FrameLayout {
    public TUICallDefine.Status status;
    public TUICallDefine.Scene scene;

    public CallFunctionLayout(Context context) {
        super(context);
    }

    public static void e(CallFunctionLayout layout, TUICallDefine.Status status) {
        layout.status = status;
    }

    public static void d(CallFunctionLayout layout, TUICallDefine.Scene scene) {
        layout.scene = scene;
    }
}
