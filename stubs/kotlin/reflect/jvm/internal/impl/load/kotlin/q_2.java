// Stand-in for kotlin-reflect's KotlinJvmBinaryClass.AnnotationArgumentVisitor.
package kotlin.reflect.jvm.internal.impl.load.kotlin;

import kotlin.reflect.jvm.internal.impl.name.b_2;
import kotlin.reflect.jvm.internal.impl.name.g_2;
import kotlin.reflect.jvm.internal.impl.resolve.constants.f_2;

public interface q_2 {
    /** Visits an array argument. */
    r X(g_2 name);

    /** Visits a class literal argument. */
    void d(g_2 name, f_2 value);

    /** Visits a plain argument. */
    void o(g_2 name, Object value);

    /** Visits an enum argument. */
    void s(g_2 name, b_2 enumClassId, g_2 enumEntryName);

    /** Visits a nested annotation argument. */
    q_2 p(b_2 classId, g_2 name);

    void visitEnd();
}
