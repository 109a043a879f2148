// Stand-in for kotlin-reflect's PackageFragmentProvider: a gives the fragments of a package.
package kotlin.reflect.jvm.internal.impl.descriptors;

import java.util.List;

public interface g0 {
    List<c0_2> a(String packageFqName);
}
