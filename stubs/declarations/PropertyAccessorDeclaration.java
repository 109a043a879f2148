// Stand-in for kotlin-reflect's PropertyAccessorDescriptor under another name (the descriptors.j0_2 stand-in): n1 is its property.
package declarations;

import kotlin.reflect.jvm.internal.impl.descriptors.j0_2;

public interface PropertyAccessorDeclaration extends j0_2 {
    PropertyDeclaration n1();
}
