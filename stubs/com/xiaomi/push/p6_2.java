// Stand-in for the push SDK's context holder: the application context the SDK was started with.
package com.xiaomi.push;

import android.content.Context;

public final class p6_2 {
    public static Context a;

    private p6_2() {
    }
}
