// Stand-in for the R8-outlined StringBuilder helpers that the app's build placed in this class.
package android.support.v4.media.session;

public final class f_2 {
    /** Starts a builder with prefix, value and suffix, in that order. */
    public static StringBuilder J(long value, String prefix, String suffix) {
        return new StringBuilder().append(prefix).append(value).append(suffix);
    }

    /** Appends the value and the suffix to the builder and returns its text. */
    public static String D(StringBuilder builder, int value, String suffix) {
        return builder.append(value).append(suffix).toString();
    }
}
