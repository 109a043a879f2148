// Stand-in for kotlin-reflect's TypeAliasDescriptor.
package kotlin.reflect.jvm.internal.impl.descriptors;

public interface q0_2 {
}
