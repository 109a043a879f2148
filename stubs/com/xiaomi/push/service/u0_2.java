// Stand-in for the push service's tiny-data cache: its lock, its key (prefs "mipush", "td_key") and the writing of one item.
package com.xiaomi.push.service;

import android.content.Context;
import android.util.Base64;

import com.xiaomi.push.hy;
import com.xiaomi.push.n6_2;
import com.xiaomi.push.o6;

import java.io.DataOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;

import org.json.JSONObject;

import prirator.DispatchRunnable;

public final class u0_2 {
    public static final Object e_3 = new Object();

    private u0_2() {
    }

    /** The cache's key; a new one is made and stored when there is none. */
    public static byte[] A(Context context) {
        String stored = context.getSharedPreferences("mipush", Context.MODE_PRIVATE).getString("td_key", null);
        if (stored != null) {
            return Base64.decode(stored, Base64.NO_WRAP);
        }
        byte[] key = new byte[16];
        new SecureRandom().nextBytes(key);
        o6 holder = new o6(0, false);
        holder.b = context;
        new DispatchRunnable(14, Base64.encodeToString(key, Base64.NO_WRAP), holder).run();
        return key;
    }

    /** Appends the item, encrypted, to the cache file as a 4-byte length and the record; the caller holds the file lock. */
    public static void E(Context context, hy item) throws Exception {
        byte[] record = n6_2.encrypt(A(context), new JSONObject(item.fields).toString().getBytes(StandardCharsets.UTF_8));
        try (DataOutputStream out = new DataOutputStream(new FileOutputStream(new File(context.getFilesDir(), "tiny_data.data"), true))) {
            out.writeInt(record.length);
            out.write(record);
        }
    }
}
