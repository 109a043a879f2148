// Stand-in for kotlin-reflect's LazyJavaPackageFragment: k.d is its scope of Java classes, found by name; j lazily
// gives its binary classes by name, the property n[0].
package kotlin.reflect.jvm.internal.impl.load.java.lazy.descriptors;

import java.util.HashMap;
import java.util.Map;

import kotlin.reflect.jvm.internal.impl.descriptors.e;
import kotlin.reflect.jvm.internal.impl.descriptors.runtime.structure.i_2;
import kotlin.reflect.jvm.internal.impl.name.g_2;

public class r {
    public final Members k = new Members();
    public static final Object[] n = {"binaryClasses"};
    public final kotlin.Lazy<Map<String, e>> j = kotlin.LazyKt.lazy(() -> new HashMap<>(k.d.classes));

    /** The fragment's members: d is its Java class scope. */
    public static class Members {
        public final ClassScope d = new ClassScope();
    }

    /** The class descriptors of the package, by simple name. */
    public static class ClassScope {
        public final Map<String, e> classes = new HashMap<>();

        /** The descriptor of the class, or null when the package has none of that name. */
        public e v(g_2 name, i_2 klass) {
            return classes.get(name.b());
        }
    }
}
