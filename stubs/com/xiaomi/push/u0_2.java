// Stand-in for the push SDK's settings store: values kept in the shared preferences "mipush_extra".
package com.xiaomi.push;

import android.content.Context;
import android.content.SharedPreferences;

public final class u0_2 {
    private final SharedPreferences preferences;

    private u0_2(Context context) {
        preferences = context.getSharedPreferences("mipush_extra", Context.MODE_PRIVATE);
    }

    public static u0_2 c(Context context) {
        return new u0_2(context);
    }

    public void e(String key, long value) {
        preferences.edit().putLong(key, value).apply();
    }
}
