// Stand-in for Material's ShapeAppearanceModel.CornerSizeUnaryOperator.
package app.shape;

public interface CornerWrapper {
    CornerSize wrapCorner(CornerSize size);
}
