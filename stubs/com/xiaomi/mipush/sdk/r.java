// Stand-in for the push SDK's app-info store: one per process, its account in c.
package com.xiaomi.mipush.sdk;

import android.content.Context;

public class r {
    private static r instance;
    public Object c = new p_2();

    public static synchronized r e(Context context) {
        if (instance == null) {
            instance = new r();
        }
        return instance;
    }
}
