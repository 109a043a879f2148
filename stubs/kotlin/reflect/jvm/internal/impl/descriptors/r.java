// Stand-in for kotlin-reflect's FunctionDescriptor.CopyBuilder: sets the parts of a copy of a function and builds it (F).
package kotlin.reflect.jvm.internal.impl.descriptors;

import java.util.List;

import annotations.AnnotationSet;
import declarations.ReceiverParameter;
import kotlin.reflect.jvm.internal.impl.name.g_2;
import kotlin.reflect.jvm.internal.impl.types.w;

public interface r {
    r D(ReceiverParameter receiverParameter);

    r E(m_2 visibility);

    s_2 F();

    r G();

    r H(CallableMemberDescriptor.Kind kind);

    r L(e owner);

    r P(g_2 name);

    r R();

    r f(AnnotationSet additionalAnnotations);

    r g(List<?> parameters);

    r h(List<?> parameters);

    r k(Modality modality);

    r n();

    r r(w type);

    r v();

    r w();

    r y();
}
