// Stand-in for kotlin-reflect's DescriptorUtils checks.
package resolve;

import declarations.ClassDeclaration;
import kotlin.reflect.jvm.internal.impl.descriptors.ClassKind;

public final class DescriptorChecks {
    private DescriptorChecks() {
    }

    public static boolean isCompanionObject(Object descriptor) {
        return descriptor instanceof ClassDeclaration
                && ((ClassDeclaration) descriptor).k() == ClassKind.OBJECT
                && ((ClassDeclaration) descriptor).p();
    }
}
