// Stand-in for kotlin-reflect's FunctionDescriptor: the parts of a function that its renderer reads.
package kotlin.reflect.jvm.internal.impl.descriptors;

import java.util.Collection;
import java.util.List;

import kotlin.reflect.jvm.internal.impl.types.w;

public interface s_2 {
    /** The context receivers. */
    List<?> t0();

    m_2 getVisibility();

    boolean isOperator();

    boolean isInfix();

    /** Whether it is tailrec. */
    boolean L();

    boolean isSuspend();

    boolean isInline();

    /** Whether it is hidden to overcome a signature clash. */
    boolean y0();

    /** Whether it is hidden everywhere but in super calls. */
    boolean F0();

    /** The functions that it overrides. */
    Collection<?> j();

    List<?> getTypeParameters();

    /** The value parameters. */
    List<?> V();

    /** Whether the parameter names were made up. */
    boolean y();

    w getReturnType();
}
