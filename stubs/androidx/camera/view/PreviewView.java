// Stand-in for CameraX's PreviewView: its transformation (d), implementation (b), whether to use the surface view (e), the active stream observer (g) and its redraw (a()).
package androidx.camera.view;

import android.content.Context;
import android.widget.FrameLayout;
import java.util.concurrent.atomic.AtomicReference;

public class PreviewView extends FrameLayout {
    public final PreviewTransformation d = new PreviewTransformation();
    public Object b;
    public boolean e;
    public final AtomicReference<a_2> g = new AtomicReference<>();
    /** How many times the preview was redrawn. */
    public int redraws;

    /** The surface requests that the preview got. */
    public final java.util.List<Object> surfaceRequests = new java.util.ArrayList<>();

    public androidx.camera.core.Preview.SurfaceProvider getSurfaceProvider() {
        return surfaceRequests::add;
    }

    public PreviewView(Context context) {
        super(context);
    }

    /** Redraws the preview with the current transformation. */
    public void a() {
        redraws++;
        invalidate();
    }

    public enum StreamState {
        IDLE,
        STREAMING
    }
}
