// Stand-in for kotlin-reflect's KDeclarationContainerImpl: the Java class whose members the reflection builds.
package kotlin.reflect.jvm.internal;

public class f0_2 {
    public final Class<?> jClass;

    public f0_2(Class<?> jClass) {
        this.jClass = jClass;
    }
}
