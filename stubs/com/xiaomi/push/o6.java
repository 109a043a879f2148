// Stand-in for an R8-merged push class: a holder of values (b, c, d) and a file helper.
package com.xiaomi.push;

import java.io.File;

public class o6 {
    public Object b;
    public Object c;
    public Object d;

    public o6(int size, boolean flag) {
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
}
