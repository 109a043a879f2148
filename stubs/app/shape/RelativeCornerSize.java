// Stand-in for Material's RelativeCornerSize: a fraction of the shape's smaller side.
package app.shape;

public class RelativeCornerSize implements CornerSize {
    public final float percent;

    public RelativeCornerSize(float percent) {
        this.percent = percent;
    }
}
