// Stand-in for an R8-merged callback of the call kit; kind picks its role, here a floating tip's callback.
package com.tencent.qcloud.tuikit.tuicallkit.view;

import tip.FloatingTip;

public class b_2 implements FloatingTip.Callback {
    public final int kind;

    public b_2(int kind) {
        this.kind = kind;
    }

    @Override
    public void onDismissed(FloatingTip tip) {
    }
}
