// Stand-in for the push SDK's region store: the region this device is registered in.
package com.xiaomi.push.service;

import android.content.Context;

public final class b2_2 {
    private static b2_2 instance;
    public String region = "China";

    public static synchronized b2_2 a(Context context) {
        if (instance == null) {
            instance = new b2_2();
        }
        return instance;
    }

    public String b() {
        return region;
    }
}
