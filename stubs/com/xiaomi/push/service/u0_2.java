// Stand-in for the push SDK's tiny-data cache: length-prefixed encrypted items in files/tiny_data.data, keyed by td_key.
package com.xiaomi.push.service;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Base64;

import com.xiaomi.push.hy;
import com.xiaomi.push.n6_2;
import com.xiaomi.push.z1;

import java.io.DataOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.security.SecureRandom;

public final class u0_2 {
    /** Guards the cache file within this process. */
    public static final Object e_3 = new Object();

    private u0_2() {
    }

    /** The cache key kept as td_key in the "mipush" preferences, made on first use. */
    public static byte[] A(Context context) {
        SharedPreferences preferences = context.getSharedPreferences("mipush", Context.MODE_PRIVATE);
        String stored = preferences.getString("td_key", null);
        if (stored == null) {
            byte[] key = new byte[16];
            new SecureRandom().nextBytes(key);
            stored = Base64.encodeToString(key, Base64.NO_WRAP);
            preferences.edit().putString("td_key", stored).commit();
        }
        return Base64.decode(stored, Base64.NO_WRAP);
    }

    /** Appends an item to the cache. */
    public static void E(Context context, hy item) throws IOException {
        byte[] data = n6_2.n(A(context), z1.d(item));
        try (DataOutputStream out = new DataOutputStream(new FileOutputStream(new File(context.getFilesDir(), "tiny_data.data"), true))) {
            out.writeInt(data.length);
            out.write(data);
        }
    }
}
