package app.util;

/**
 * Shared lookup data for the stream and cache helpers of this package.
 */
public final class Util {
    /** Lower-case hexadecimal digits. */
    public static final char[] CHAR_TABLE = "0123456789abcdef".toCharArray();
}
