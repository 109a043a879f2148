// Stand-in for Material's ShapePath: records the edge as a Path and keeps its end point.
package app.shape;

import android.graphics.Path;

public class EdgePath {
    public final Path path = new Path();
    public float endX;
    public float endY;

    public void reset(float startX, float startY, float shadowStartAngle, float shadowSweepAngle) {
        path.reset();
        path.moveTo(startX, startY);
        endX = startX;
        endY = startY;
    }

    public void lineTo(float x, float y) {
        path.lineTo(x, y);
        endX = x;
        endY = y;
    }
}
