// Stand-in for CameraX's ExtraSupportedSurfaceCombinationsQuirk: a device that takes more surface combinations (no members called).
package androidx.camera.camera2.internal.compat.quirk;

public class ExtraSupportedSurfaceCombinationsQuirk {
}
