// Stand-in for CameraX's OpenGlRenderer: GL is not run here; it keeps the range and shader overrides it was set up with.
package app.task;

import androidx.camera.core.x_2;
import java.util.Map;

public class SurfaceRenderer {
    public boolean initialized;
    public x_2 dynamicRange;
    public Map shaderOverrides;

    public void setup(x_2 dynamicRange, Map shaderOverrides) {
        this.dynamicRange = dynamicRange;
        this.shaderOverrides = shaderOverrides;
        initialized = true;
    }
}
