// Stand-in for kotlin-reflect's KMutableProperty1Impl: a property of a container, from its descriptor.
package kotlin.reflect.jvm.internal;

import declarations.PropertyDeclaration;

public class m0_2 {
    public final f0_2 container;
    public final PropertyDeclaration descriptor;

    public m0_2(f0_2 container, PropertyDeclaration descriptor) {
        this.container = container;
        this.descriptor = descriptor;
    }
}
