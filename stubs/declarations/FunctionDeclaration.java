// Stand-in for kotlin-reflect's FunctionDescriptorImpl: a function's visibility and value parameters.
package declarations;

import java.util.List;

import kotlin.reflect.jvm.internal.impl.descriptors.m_2;

public interface FunctionDeclaration {
    m_2 getVisibility();

    List<?> V();
}
