// Stand-in for Material's AdjustedCornerSize: another corner size plus an offset.
package app.shape;

public class OffsetCornerSize implements CornerSize {
    public final float offset;
    public final CornerSize other;

    public OffsetCornerSize(float offset, CornerSize other) {
        this.offset = offset;
        this.other = other;
    }
}
