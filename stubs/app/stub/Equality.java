// Stand-in for Kotlin's Intrinsics.areEqual under the app's name.
package app.stub;

public final class Equality {
    private Equality() {
    }

    public static boolean areEqual(Object first, Object second) {
        return first == null ? second == null : first.equals(second);
    }
}
