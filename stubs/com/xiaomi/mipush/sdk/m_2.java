// Stand-in for MiPush's client entry under a minified name: the application context it was started with, and an argument check.
package com.xiaomi.mipush.sdk;

import android.content.Context;

public final class m_2 {
    public static Context a_4;

    private m_2() {
    }

    /** Throws when value is null, naming it. */
    public static void f(Object value, String name) {
        if (value == null) {
            throw new IllegalArgumentException("param " + name + " is not nullable");
        }
    }
}
