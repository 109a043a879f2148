// Stand-in for kotlin-reflect's PropertyAccessorDescriptor: a getter or setter, a function of its property.
package kotlin.reflect.jvm.internal.impl.descriptors;

public interface j0_2 extends s_2 {
}
