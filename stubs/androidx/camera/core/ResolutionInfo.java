// Stand-in for CameraX's ResolutionInfo: the resolution that a bound use case got.
package androidx.camera.core;

public class ResolutionInfo {
    public final g_2 resolution;

    public ResolutionInfo(g_2 resolution) {
        this.resolution = resolution;
    }
}
