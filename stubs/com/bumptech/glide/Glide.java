// Stand-in for Glide's entry point: one request manager per context.
package com.bumptech.glide;

import android.content.Context;

import java.util.Map;
import java.util.WeakHashMap;

public final class Glide {
    private static final Map<Context, k_2> managers = new WeakHashMap<>();

    public static synchronized k_2 with(Context context) {
        k_2 manager = managers.get(context);
        if (manager == null) {
            manager = new k_2(context);
            managers.put(context, manager);
        }
        return manager;
    }
}
