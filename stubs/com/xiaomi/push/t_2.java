// Stand-in for an R8-merged push class; here ExoPlayer's event dispatcher: window index (b) and period id (c); and a pending format update: format (c), reason (b), session (d).
package com.xiaomi.push;

public class t_2 {
    public int b;
    public Object c;
    public String d;

    public t_2() {
    }

    public t_2(Object c, int b, String d, int flags) {
        this.c = c;
        this.b = b;
        this.d = d;
    }
}
