// Stand-in for kotlin-reflect's PackageFragmentProvider: a gives the fragments of a package.
package kotlin.reflect.jvm.internal.impl.descriptors;

import java.util.List;

import kotlin.reflect.jvm.internal.impl.name.c_2;

public interface g0 {
    List<c0_2> a(c_2 packageFqName);
}
