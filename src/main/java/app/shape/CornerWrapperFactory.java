/*
 * Wraps every corner size except RelativeCornerSize in an OffsetCornerSize carrying the fixed
 * cornerSize, and relative sizes pass through unchanged.
 */
package app.shape;

public final class CornerWrapperFactory implements CornerWrapper {

    public final float cornerSize;

    public CornerWrapperFactory(float approximateOpticalOffset) {
        this.cornerSize = approximateOpticalOffset;
    }

    @Override
    public final CornerSize wrapCorner(CornerSize size) {
        if (!(size instanceof RelativeCornerSize)) {
            return new OffsetCornerSize(cornerSize, size);
        }
        return size;
    }
}
