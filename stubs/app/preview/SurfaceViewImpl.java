// Stand-in for CameraX's SurfaceViewImplementation: its SurfaceView and the holder callback that makes its surface.
package app.preview;

import android.view.SurfaceView;

public class SurfaceViewImpl {
    public SurfaceView surfaceView;
    public final SurfaceCallback callback = new SurfaceCallback(this);
}
