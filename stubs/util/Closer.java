// Stand-in for ExoPlayer's DataSourceUtil.closeQuietly.
package util;

import java.io.Closeable;
import java.io.IOException;

/**
 * Closes a non-null Closeable, swallowing any IOException.
 */
public final class Closer {
    private Closer() {
    }

    public static void closeQuietly(Closeable closeable) {
        try {
            if (closeable != null) {
                closeable.close();
            }
        } catch (IOException ignored) {
        }
    }
}
