// Stand-in for kotlin-reflect's ClassId: a is its qualified name, b whether it is local.
package kotlin.reflect.jvm.internal.impl.name;

public class b_2 {
    public final String a;
    public final boolean b;

    public b_2(String qualifiedName, boolean local) {
        this.a = qualifiedName;
        this.b = local;
    }
}
