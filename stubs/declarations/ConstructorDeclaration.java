// Stand-in for kotlin-reflect's ConstructorDescriptor: a constructor and the class it makes.
package declarations;

import kotlin.reflect.jvm.internal.impl.descriptors.s_2;

public interface ConstructorDeclaration extends s_2, FunctionDeclaration {
    /** The class it constructs. */
    ClassDeclaration t();

    boolean isPrimary();

    /** The class that declares it. */
    ClassDeclaration h();
}
