/*
 * Draws an edge as a pointed marker at center: two straight lines meeting in a right-angled peak,
 * sized just below the given height.
 */
package app.shape;

public final class MarkerEdgeTreatment extends CompatCallbacks {

    public final float edgeSize;

    public MarkerEdgeTreatment(float height) {
        super(0);
        this.edgeSize = height - 0.001f;
    }

    @Override
    public final void buildEdgePath(float length, float center, float interpolation, EdgePath path) {
        double size = edgeSize;
        // halfWidth and rise both equal size / sqrt(2). For size 10 they are about 7.07, the tip
        // sits at y -4.14 and both ends sit at y 2.93.
        float halfWidth = (float) ((Math.sqrt(2) * size) / 2);
        float rise = (float) Math.sqrt(Math.pow(size, 2) - Math.pow(halfWidth, 2));
        float hotspotY = (float) -((Math.sqrt(2) * size) - size) + rise;
        path.reset(center - halfWidth, hotspotY, 270, 0);
        path.lineTo(center, (float) -((Math.sqrt(2) * size) - size));
        path.lineTo(center + halfWidth, hotspotY);
    }
}
