// Stand-in for kotlin-reflect's ClassId factory: g builds a ClassId from its string form.
package kotlin.reflect.jvm.internal.impl.name;

public final class f_2 {
    public static b_2 g(String string, boolean isLocal) {
        return new b_2(string, isLocal);
    }
}
