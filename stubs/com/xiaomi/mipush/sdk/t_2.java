// Stand-in for MiPush's push-service client under a minified name: its context in a and its push configuration in b.
package com.xiaomi.mipush.sdk;

import android.content.Context;

public final class t_2 {
    private static t_2 instance;
    public Context a;
    public Object b;

    private t_2(Context context) {
        a = context.getApplicationContext();
    }

    public static synchronized t_2 a(Context context) {
        if (instance == null) {
            instance = new t_2(context);
        }
        return instance;
    }
}
