// Stand-in for the push SDK's vendor identifier client: b its context, c its state (2 done), d the lock
// waited on, e its connection, f the identifier result.
package com.xiaomi.push;

import android.content.Context;

public class q_2 extends r {
    public final Context b;
    public volatile int c;
    public final Object d = new Object();
    public p_2 e;
    public Object f;
    private final String token;

    public q_2(Context context, String token) {
        this.b = context;
        this.token = token;
    }

    /** The client's token. */
    public static String b(q_2 client) {
        return client.token;
    }
}
