package app.task;

import android.view.Surface;

import java.util.HashSet;

/**
 * A surface processor's renderer: the output surfaces it draws to, changed on its render thread once
 * it is initialized.
 */
public final class SurfaceRenderer {
    public boolean initialized;
    public Thread renderThread;
    public final HashSet<Surface> surfaces = new HashSet<>();

    /** Stops drawing to the surface, and releases it when asked to. */
    public void unregisterSurface(Surface surface, boolean release) {
        surfaces.remove(surface);
        if (release) {
            surface.release();
        }
    }
}
