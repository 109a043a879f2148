// Stand-in for an R8-merged class in TUICallKit's view package: a task by kind; kind 7, the forward toast's end, has nothing left to do.
package com.tencent.qcloud.tuikit.tuicallkit.view;

public class b_2 implements Runnable {
    public final int a;

    public b_2(int a) {
        this.a = a;
    }

    @Override
    public void run() {
    }
}
