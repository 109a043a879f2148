// Stand-in for an R8-merged push class: a holder of values (b, c, d), a file helper, and (kind 14) an upload listener that hands the result on to its callback.
package com.xiaomi.push;

import java.io.File;

import app.upload.UploadListener;

public class o6 implements UploadListener {
    public Object b;
    public Object c;
    public Object d;
    private UploadListener callback;

    public o6(int size, boolean flag) {
    }

    /** Kind 14: an upload for the user uid by the model; its result goes to the callback. */
    public o6(Object model, int kind, String uid, UploadListener callback) {
        this.b = model;
        this.c = uid;
        this.callback = callback;
    }

    @Override
    public void onUploaded(String url) {
        if (callback != null) {
            callback.onUploaded(url);
        }
    }

    @Override
    public void onError(String msg) {
        if (callback != null) {
            callback.onError(msg);
        }
    }

    /** Deletes the file if it is there. */
    public static void u(File file) {
        if (file != null && file.exists()) {
            file.delete();
        }
    }

    /** The size of the file at the path in bytes, 0 when there is none. */
    public static long z(String path) {
        return path == null ? 0L : new File(path).length();
    }

    /** Whether the file at the path is a GIF image, by its header. */
    public static boolean A(String path) {
        byte[] header = new byte[6];
        try (java.io.FileInputStream in = new java.io.FileInputStream(path)) {
            return in.read(header) == 6 && new String(header, java.nio.charset.StandardCharsets.US_ASCII).startsWith("GIF8");
        } catch (java.io.IOException e) {
            return false;
        }
    }
}
