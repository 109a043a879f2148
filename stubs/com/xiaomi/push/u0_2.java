// Stand-in for the push SDK's preferences helper: longs kept in the "mipush_extra" preferences.
package com.xiaomi.push;

import android.content.Context;
import android.content.SharedPreferences;

public final class u0_2 {
    private final SharedPreferences preferences;

    private u0_2(Context context) {
        this.preferences = context.getSharedPreferences("mipush_extra", Context.MODE_PRIVATE);
    }

    public static u0_2 c(Context context) {
        return new u0_2(context);
    }

    /** Stores a long. */
    public void e(String key, long value) {
        preferences.edit().putLong(key, value).apply();
    }
}
