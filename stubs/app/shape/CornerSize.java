// Stand-in for Material's CornerSize (no members called).
package app.shape;

public interface CornerSize {
}
