// Stand-in for CameraX's OpenGlRenderer: GL is not run here; it keeps the range and shader overrides it was set up with, and the output surfaces it draws to.
package app.task;

import android.view.Surface;

import androidx.camera.core.x_2;
import app.util.RenderChecks;

import java.util.HashSet;
import java.util.Map;

public class SurfaceRenderer {
    public boolean initialized;
    public x_2 dynamicRange;
    public Map shaderOverrides;
    public Thread renderThread;
    /** The input's format, the output it draws to and the format that output was last set up for. */
    public androidx.camera.core.processing.util.GLUtils.InputFormat inputFormat = androidx.camera.core.processing.util.GLUtils.InputFormat.UNKNOWN;
    public Object currentOutput;
    public androidx.camera.core.processing.util.GLUtils.InputFormat appliedFormat;
    public final HashSet<Surface> surfaces = new HashSet<>();

    /** Sets the renderer up once, on the thread that becomes its render thread. */
    public void setup(x_2 dynamicRange, Map shaderOverrides) {
        RenderChecks.checkState(initialized, false);
        renderThread = Thread.currentThread();
        this.dynamicRange = dynamicRange;
        this.shaderOverrides = shaderOverrides;
        initialized = true;
    }

    /** Stops drawing to the surface, and releases it when asked to. */
    public void unregisterSurface(Surface surface, boolean release) {
        surfaces.remove(surface);
        if (release) {
            surface.release();
        }
    }

    /** Sets the output up again for the current input format. */
    public void applyFormat(Object output) {
        currentOutput = output;
        appliedFormat = inputFormat;
    }
}
