// Stand-in for kotlin-reflect's AnnotationDescriptor.
package meta;

public interface AnnotationInfo {
}
