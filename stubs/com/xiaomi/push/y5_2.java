// Stand-in for an R8-merged class; here ExoPlayer's RTSP PLAY response: its session timing b and track timings c.
package com.xiaomi.push;

public class y5_2 {
    public final Object b;
    public final Object c;

    public y5_2(Object b, Object c) {
        this.b = b;
        this.c = c;
    }
}
