// Stand-in for kotlin-reflect's MemberSignature: a member's name and descriptor (a).
package kotlin.reflect.jvm.internal.impl.load.kotlin;

public final class t_2 {
    public final String a;

    public t_2(String a) {
        this.a = a;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof t_2 && a.equals(((t_2) o).a);
    }

    @Override
    public int hashCode() {
        return a.hashCode();
    }
}
