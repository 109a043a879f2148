// Stand-in for kotlin-reflect's ReflectKotlinClass.Factory: a class counts as a Kotlin class when it carries Kotlin metadata.
package reflectclass;

public final class ReflectClassFactory {
    private ReflectClassFactory() {
    }

    /** The class, when it carries kotlin.Metadata; null otherwise. */
    public static Object create(Class<?> klass) {
        return klass.isAnnotationPresent(kotlin.Metadata.class) ? klass : null;
    }
}
