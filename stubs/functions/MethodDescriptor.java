// Stand-in for kotlin-reflect's error FunctionDescriptor: the function that a no-op copy builder hands back.
package functions;

import kotlin.reflect.jvm.internal.impl.descriptors.s_2;

public interface MethodDescriptor extends s_2 {
}
