// Stand-in for the push SDK's file and item helpers: make a file, close quietly, and read an item from its bytes (its fields as JSON).
package com.xiaomi.push;

import java.io.Closeable;
import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

public final class z1 {
    private z1() {
    }

    /** Makes the file, and its folder, when they are not there. */
    public static void k(File file) throws IOException {
        file.getParentFile().mkdirs();
        file.createNewFile();
    }

    public static void g(Closeable closeable) {
        if (closeable != null) {
            try {
                closeable.close();
            } catch (IOException ignored) {
            }
        }
    }

    /** Sets the item's fields from bytes that u0_2.E wrote. */
    public static void c(hy item, byte[] bytes) throws JSONException {
        JSONObject fields = new JSONObject(new String(bytes, StandardCharsets.UTF_8));
        for (Iterator<String> names = fields.keys(); names.hasNext(); ) {
            String name = names.next();
            item.a(name, fields.getString(name));
        }
    }
}
