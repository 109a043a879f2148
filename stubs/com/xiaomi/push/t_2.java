// Stand-in for an R8-merged push class; here ExoPlayer's event dispatcher: window index (b) and period id (c).
package com.xiaomi.push;

public class t_2 {
    public int b;
    public Object c;
}
