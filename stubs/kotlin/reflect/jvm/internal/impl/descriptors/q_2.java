// Stand-in for kotlin-reflect's PackageFragmentProviderKt: i collects a provider's fragments of a package.
package kotlin.reflect.jvm.internal.impl.descriptors;

import java.util.ArrayList;

import kotlin.reflect.jvm.internal.impl.name.c_2;

public final class q_2 {
    private q_2() {
    }

    public static ArrayList<c0_2> i(g0 provider, c_2 packageFqName) {
        return new ArrayList<>(provider.a(packageFqName));
    }
}
