// Stand-in for kotlin-reflect's LazyJavaPackageFragmentProvider: the package fragments kept for each package name.
package packages;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import kotlin.reflect.jvm.internal.impl.load.java.lazy.descriptors.r;
import kotlin.reflect.jvm.internal.impl.name.c_2;

public class JavaPackageProvider {
    public final Map<String, List<r>> fragments = new HashMap<>();

    /** The fragments of the package; empty when there are none. */
    public List<r> getPackageFragments(c_2 fqName) {
        List<r> list = fragments.get(fqName.toString());
        return list == null ? new ArrayList<>() : list;
    }
}
