// Stand-in for kotlin-reflect's KotlinType: a type, written as its toString().
package kotlin.reflect.jvm.internal.impl.types;

public interface w {
}
