// Stand-in for AndroidX's Pair under its obfuscated name: a is the first value, b the second.
package androidx.core.util;

public class b_2 {
    public final Object a;
    public final Object b;

    public b_2(Object first, Object second) {
        this.a = first;
        this.b = second;
    }
}
