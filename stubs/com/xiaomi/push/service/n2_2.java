// Stand-in for the push SDK's heartbeat strategy store.
package com.xiaomi.push.service;

import android.content.Context;

public final class n2_2 {
    private static n2_2 instance;
    public int strategy;

    public static synchronized n2_2 b(Context context) {
        if (instance == null) {
            instance = new n2_2();
        }
        return instance;
    }

    public int a() {
        return strategy;
    }
}
