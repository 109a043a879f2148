// Stand-in for ExoPlayer's Util.formatInvariant: formats in the root locale.
package media;

import java.util.Locale;

public final class MediaUtils {
    private MediaUtils() {
    }

    public static String format(String format, Object... args) {
        return String.format(Locale.ROOT, format, args);
    }
}
