// Stand-in for ExoPlayer's VideoSize.
package video;

/**
 * Lacks VideoSize's rotation and pixel aspect ratio fields.
 */
public class VideoDimensions {
    public final int width;
    public final int height;

    public VideoDimensions(int width, int height) {
        this.width = width;
        this.height = height;
    }
}
