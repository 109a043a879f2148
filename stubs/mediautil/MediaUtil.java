// Stand-in for ExoPlayer's Util: null-safe equality and xs:dateTime parsing (handed on to text.TextParsing).
package mediautil;

import com.google.android.exoplayer2.ParserException;

import java.time.format.DateTimeParseException;
import java.util.Objects;

import text.TextParsing;

public final class MediaUtil {
    private MediaUtil() {
    }

    public static boolean areEqual(Object a, Object b) {
        return Objects.equals(a, b);
    }

    /** The xs:dateTime in milliseconds since the epoch; ParserException when it is not one. */
    public static long parseXsDateTime(String value) throws ParserException {
        try {
            return TextParsing.parseValue(value);
        } catch (DateTimeParseException e) {
            throw new ParserException();
        }
    }
}
