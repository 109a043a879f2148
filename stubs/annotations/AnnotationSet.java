// Stand-in for kotlin-reflect's Annotations (no members called).
package annotations;

public interface AnnotationSet {
}
