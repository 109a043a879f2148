// Stand-in for CameraX's SurfaceViewImplementation.SurfaceRequestCallback: the pending request and its surface.
package app.preview;

import android.util.Size;
import android.view.Surface;

import androidx.camera.core.a2_2;

import app.task.ChatActionHandler;

public class SurfaceCallback {
    public final SurfaceViewImpl owner;
    public a2_2 surfaceRequest;
    public ChatActionHandler listener;
    public Size targetSize;
    public boolean ignoreRequest;
    public boolean surfaceReady;

    public SurfaceCallback(SurfaceViewImpl owner) {
        this.owner = owner;
    }

    /** Drops the request and the surface size. */
    public void reset() {
        surfaceRequest = null;
        targetSize = null;
    }

    /** Hands the holder's surface to the request when it is there at the requested size. */
    public boolean tryCreateSurface() {
        if (surfaceReady || surfaceRequest == null || owner.surfaceView == null || targetSize == null) {
            return false;
        }
        android.graphics.Rect frame = owner.surfaceView.getHolder().getSurfaceFrame();
        if (frame.width() != targetSize.getWidth() || frame.height() != targetSize.getHeight()) {
            return false;
        }
        Surface surface = owner.surfaceView.getHolder().getSurface();
        if (surface == null || !surface.isValid()) {
            return false;
        }
        surfaceRequest.provided = surface;
        surfaceReady = true;
        return true;
    }
}
