// Stand-in for kotlin-reflect's SpecialNames: b is the name of a companion object that has none of its own.
package kotlin.reflect.jvm.internal.impl.name;

public final class i_2 {
    public static final g_2 b = g_2.d("Companion");

    private i_2() {
    }
}
