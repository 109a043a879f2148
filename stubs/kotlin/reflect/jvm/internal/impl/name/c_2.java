// Stand-in for kotlin-reflect's FqName: a holds its dotted text.
package kotlin.reflect.jvm.internal.impl.name;

public class c_2 {
    public final FqNameText a;

    public c_2(String fqName) {
        this.a = new FqNameText(fqName);
    }

    /** The parent name: the text before the last dot, or the root. */
    public c_2 b() {
        int dot = a.a.lastIndexOf('.');
        return new c_2(dot < 0 ? "" : a.a.substring(0, dot));
    }

    @Override
    public String toString() {
        return a.a;
    }
}
