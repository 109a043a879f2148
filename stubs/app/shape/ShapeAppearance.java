// Stand-in for Material's ShapeAppearanceModel (no members called).
package app.shape;

public class ShapeAppearance {
}
