// Stand-in for kotlin-reflect's ClassDescriptor under another name (the descriptors.e stand-in): the parts of a class that its renderer reads.
package declarations;

import java.util.List;

import kotlin.reflect.jvm.internal.impl.descriptors.ClassKind;
import kotlin.reflect.jvm.internal.impl.descriptors.Modality;
import kotlin.reflect.jvm.internal.impl.descriptors.m_2;
import kotlin.reflect.jvm.internal.impl.types.w;

public interface ClassDeclaration extends kotlin.reflect.jvm.internal.impl.descriptors.e, Declaration {
    ClassKind k();

    /** The context receivers. */
    List<?> J0();

    m_2 getVisibility();

    Modality e();

    /** Whether it is inner. */
    boolean E();

    /** Whether it is a data class. */
    boolean M0();

    boolean isInline();

    /** Whether it is a value class. */
    boolean f();

    /** Whether it is a fun interface. */
    boolean u();

    /** Whether it is a companion object. */
    boolean p();

    /** The declaration that holds it, or null. */
    Declaration h_3();

    /** The declared type parameters. */
    List<?> m();

    /** The primary constructor, or null. */
    ConstructorDeclaration M();

    /** The default type. */
    w l();
}
