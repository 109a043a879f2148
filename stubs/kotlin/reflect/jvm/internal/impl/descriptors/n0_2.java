// Stand-in for kotlin-reflect's SourceElement (no members called).
package kotlin.reflect.jvm.internal.impl.descriptors;

public interface n0_2 {
}
