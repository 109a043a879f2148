// Stand-in for kotlin-reflect's KotlinJvmBinaryClass.AnnotationArrayArgumentVisitor.
package kotlin.reflect.jvm.internal.impl.load.kotlin;

public interface r {
}
