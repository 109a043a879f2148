// Stand-in for kotlin-reflect's AnnotationValue: an annotation used as a constant value.
package kotlin.reflect.jvm.internal.impl.resolve.constants;

import meta.AnnotationInfo;

public class a_2 {
    public final AnnotationInfo a;

    public a_2(AnnotationInfo a) {
        this.a = a;
    }
}
