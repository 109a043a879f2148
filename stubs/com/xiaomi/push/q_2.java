// Stand-in for the push SDK's vendor identifier provider: its context (b), state (c, 2 once done), lock (d), connection (e), result (f) and the app's token.
package com.xiaomi.push;

import android.content.Context;

public class q_2 implements r {
    public final Context b;
    public int c;
    public final Object d = new Object();
    public Object e;
    public Object f;
    private final String token;

    public q_2(Context b, String token) {
        this.b = b;
        this.token = token;
    }

    public static String b(q_2 provider) {
        return provider.token;
    }
}
