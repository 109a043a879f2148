// Stand-in for ExoPlayer's Assertions helper.
package k9;

public final class a_2 {
    public static void h(boolean expression) {
        if (!expression) {
            throw new IllegalArgumentException();
        }
    }
}
