// Stand-in for kotlin-reflect's ValueParameterDescriptor: n1 whether it declares a default value.
package declarations;

import kotlin.reflect.jvm.internal.impl.types.w;

public interface ValueParameterDeclaration extends Declaration {
    boolean n1();

    /** The element type of a vararg parameter, or null. */
    w getVarargElementType();
}
