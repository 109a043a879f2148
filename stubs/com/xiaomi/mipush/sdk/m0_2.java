// Stand-in for the push SDK's service client: keeps what it is asked to send, as no push service runs here.
package com.xiaomi.mipush.sdk;

import android.content.Context;
import java.util.ArrayList;
import java.util.List;

public class m0_2 {
    private static m0_2 instance;
    public final Context b;
    public final List<Object> sent = new ArrayList<>();

    private m0_2(Context b) {
        this.b = b;
    }

    public static synchronized m0_2 b(Context context) {
        if (instance == null) {
            instance = new m0_2(context.getApplicationContext());
        }
        return instance;
    }

    /** Sends a message of the action type to the push service. */
    public void h(Object message, Object actionType, boolean encrypt, Object extras) {
        sent.add(message);
    }

    /** Sends the sync of an action kind, with its extras, to the push service. */
    public void k(String key, v_2 kind, boolean encrypt, java.util.HashMap extras) {
        sent.add(key);
    }
}
