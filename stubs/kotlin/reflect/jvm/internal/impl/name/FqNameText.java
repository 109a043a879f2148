// Stand-in for kotlin-reflect's FqNameUnsafe: a is the dotted text, c() whether it is the root (empty) name.
package kotlin.reflect.jvm.internal.impl.name;

public class FqNameText {
    public final String a;

    public FqNameText(String fqName) {
        this.a = fqName;
    }

    public boolean c() {
        return a.isEmpty();
    }

    @Override
    public String toString() {
        return a;
    }
}
