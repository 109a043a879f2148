// Stand-in for CameraX's SurfaceViewImplementation of a PreviewView.
package preview;

public class SurfacePreviewImplementation {
}
