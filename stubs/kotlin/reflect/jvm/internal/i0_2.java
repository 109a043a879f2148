// Stand-in for kotlin-reflect's KFunctionImpl: a function of a container, from its descriptor.
package kotlin.reflect.jvm.internal;

import kotlin.reflect.jvm.internal.impl.descriptors.s_2;

public class i0_2 {
    public final f0_2 container;
    public final s_2 descriptor;

    public i0_2(f0_2 container, s_2 descriptor) {
        this.container = container;
        this.descriptor = descriptor;
    }
}
