// Stand-in for kotlin-reflect's KotlinType: a type, written as its toString(); K is its constructor.
package kotlin.reflect.jvm.internal.impl.types;

public interface w {
    kotlin.reflect.jvm.internal.impl.descriptors.e.Constructor K();
}
