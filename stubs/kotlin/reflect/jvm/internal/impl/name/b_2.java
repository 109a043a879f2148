// Stand-in for kotlin-reflect's ClassId: a is its package, b its class name relative to the package, c whether it is local.
package kotlin.reflect.jvm.internal.impl.name;

public class b_2 {
    public final c_2 a;
    public final c_2 b;
    public final boolean c;

    /** The string form is the package with '/' separators, a '/', then the relative name: "a/b/Outer.Inner". */
    public b_2(String qualifiedName, boolean local) {
        int slash = qualifiedName.lastIndexOf('/');
        this.a = new c_2(slash < 0 ? "" : qualifiedName.substring(0, slash).replace('/', '.'));
        this.b = new c_2(qualifiedName.substring(slash + 1));
        this.c = local;
    }
}
