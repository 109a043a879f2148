// Stand-in for the push SDK's date helper: a() is today as yyyyMMdd.
package com.xiaomi.push;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public final class a_2 {
    private a_2() {
    }

    public static long a() {
        return Long.parseLong(new SimpleDateFormat("yyyyMMdd", Locale.US).format(new Date()));
    }
}
