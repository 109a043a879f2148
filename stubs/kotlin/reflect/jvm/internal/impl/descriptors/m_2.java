// Stand-in for kotlin-reflect's DescriptorVisibility: a visibility and the keyword it is written with.
package kotlin.reflect.jvm.internal.impl.descriptors;

public final class m_2 {
    public static final m_2 PUBLIC = new m_2("public");
    public static final m_2 PROTECTED = new m_2("protected");
    public static final m_2 INTERNAL = new m_2("internal");
    public static final m_2 PRIVATE = new m_2("private");

    public final String name;

    public m_2(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}
