// Stand-in for kotlin-reflect's BuiltInsPackageFragment: a package fragment of the built-ins, whose data finder is i.
package kotlin.reflect.jvm.internal.impl.serialization.deserialization.builtins;

import kotlin.reflect.jvm.internal.impl.descriptors.c0_2;
import kotlin.reflect.jvm.internal.impl.serialization.deserialization.h_2;

public class b_2 implements c0_2 {
    public final h_2 i;

    public b_2(h_2 classDataFinder) {
        i = classDataFinder;
    }
}
