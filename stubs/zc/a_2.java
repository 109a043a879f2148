// Stand-in for xpopup's XPopup settings: a is the primary colour.
package zc;

public final class a_2 {
    public static int a = 0xFF121212;

    private a_2() {
    }
}
