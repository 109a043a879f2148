// Stand-in for kotlin-reflect's merged descriptor helpers: e() gives the built-in types that a function's checks compare with.
package kotlin.reflect.jvm.internal.impl.resolve.descriptorUtil;

import kotlin.Unit;
import kotlin.reflect.jvm.internal.impl.load.java.descriptors.e;

public final class d_2 {
    private static final d_2 BUILT_INS = new d_2();

    public final Class booleanType = Boolean.class;
    public final Class intType = Integer.class;
    public final Class unitType = Unit.class;

    public static d_2 e(e descriptor) {
        return BUILT_INS;
    }
}
