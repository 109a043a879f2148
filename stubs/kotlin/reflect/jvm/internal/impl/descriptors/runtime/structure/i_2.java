// Stand-in for kotlin-reflect's ReflectJavaClass: a Java class (a) seen by the reflection, with its names.
package kotlin.reflect.jvm.internal.impl.descriptors.runtime.structure;

import kotlin.reflect.jvm.internal.impl.name.c_2;
import kotlin.reflect.jvm.internal.impl.name.g_2;

public class i_2 {
    public final Class<?> a;

    public i_2(Class<?> klass) {
        this.a = klass;
    }

    /** The fully qualified name; null for a local or anonymous class. */
    public c_2 d() {
        String name = a.getCanonicalName();
        return name == null ? null : new c_2(name);
    }

    /** The simple name. */
    public g_2 f() {
        return g_2.d(a.getSimpleName());
    }
}
