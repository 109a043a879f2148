// Stand-in for an R8-merged class; here EmojiCompat's default loader: its context a.
package com.xiaomi.mipush.sdk;

import android.content.Context;

public class a0_2 {
    public final Context a;

    public a0_2(Context a) {
        this.a = a;
    }
}
