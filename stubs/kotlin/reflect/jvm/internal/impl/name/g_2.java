// Stand-in for kotlin-reflect's Name.
package kotlin.reflect.jvm.internal.impl.name;

public final class g_2 {
    private final String name;

    public g_2(String name) {
        this.name = name;
    }

    /** The name of the given string. */
    public static g_2 d(String name) {
        return new g_2(name);
    }

    /** The name as a string. */
    public String b() {
        return name;
    }
}
