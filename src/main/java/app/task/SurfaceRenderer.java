package app.task;

import android.view.Surface;

import androidx.camera.core.x_2;

import java.util.HashSet;
import java.util.Map;

import app.util.RenderChecks;

/**
 * A surface processor's renderer: the output surfaces it draws to, changed on its render thread once
 * it is initialized.
 */
public final class SurfaceRenderer {
    public boolean initialized;
    public Thread renderThread;
    public final HashSet<Surface> surfaces = new HashSet<>();
    public x_2 dynamicRange;
    public Map shaderOverrides;

    /** Sets the renderer up once, on the thread that becomes its render thread; GL itself is not run here. */
    public void setup(x_2 dynamicRange, Map shaderOverrides) {
        RenderChecks.checkState(initialized, false);
        this.dynamicRange = dynamicRange;
        this.shaderOverrides = shaderOverrides;
        renderThread = Thread.currentThread();
        initialized = true;
    }

    /** Stops drawing to the surface, and releases it when asked to. */
    public void unregisterSurface(Surface surface, boolean release) {
        surfaces.remove(surface);
        if (release) {
            surface.release();
        }
    }
}
