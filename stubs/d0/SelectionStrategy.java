// Stand-in for CameraX's AspectRatioStrategy: the aspect ratio to prefer.
package d0;

public class SelectionStrategy {
    public final int aspectRatio;

    public SelectionStrategy(int aspectRatio) {
        this.aspectRatio = aspectRatio;
    }
}
