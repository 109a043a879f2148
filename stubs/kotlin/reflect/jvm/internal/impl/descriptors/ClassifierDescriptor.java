// Stand-in for kotlin-reflect's ClassifierDescriptor: a is its original descriptor.
package kotlin.reflect.jvm.internal.impl.descriptors;

public interface ClassifierDescriptor {
    ClassifierDescriptor a();
}
