// Stand-in for the push SDK's IO helpers: the cache files and the tiny-data item format (a count, then name and value pairs).
package com.xiaomi.push;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.Closeable;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.IOException;
import java.util.Map;

public final class z1 {
    private z1() {
    }

    /** Creates the file and its folder if they are missing. */
    public static void k(File file) throws IOException {
        file.getParentFile().mkdirs();
        file.createNewFile();
    }

    /** Closes quietly. */
    public static void g(Closeable closeable) {
        if (closeable != null) {
            try {
                closeable.close();
            } catch (IOException ignored) {
            }
        }
    }

    /** Reads an item's fields from bytes. */
    public static void c(hy item, byte[] bytes) throws IOException {
        DataInputStream in = new DataInputStream(new ByteArrayInputStream(bytes));
        for (int n = in.readInt(); n > 0; n--) {
            item.a(in.readUTF(), in.readUTF());
        }
    }

    /** Writes an item's fields as bytes. */
    public static byte[] d(hy item) throws IOException {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        DataOutputStream out = new DataOutputStream(bytes);
        out.writeInt(item.fields.size());
        for (Map.Entry<String, String> field : item.fields.entrySet()) {
            out.writeUTF(field.getKey());
            out.writeUTF(field.getValue());
        }
        return bytes.toByteArray();
    }

    private static final java.util.concurrent.ScheduledExecutorService scheduler =
            java.util.concurrent.Executors.newSingleThreadScheduledExecutor(r -> {
                Thread thread = new Thread(r, "push-scheduler");
                thread.setDaemon(true);
                return thread;
            });

    /** Runs the task once after the delay, on the push SDK's scheduler thread. */
    public static void i(String name, Runnable task, long delay, java.util.concurrent.TimeUnit unit) {
        scheduler.schedule(task, delay, unit);
    }
}
