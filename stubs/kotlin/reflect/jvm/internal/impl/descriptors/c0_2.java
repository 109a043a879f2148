// Stand-in for kotlin-reflect's PackageFragmentDescriptor (no members called).
package kotlin.reflect.jvm.internal.impl.descriptors;

public interface c0_2 {
}
