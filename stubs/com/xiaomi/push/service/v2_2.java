// Stand-in for the push service's device id helper: the system's Android id.
package com.xiaomi.push.service;

import android.content.Context;
import android.provider.Settings;

public final class v2_2 {
    private v2_2() {
    }

    public static String c(Context context) {
        return context == null ? null : Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
    }
}
