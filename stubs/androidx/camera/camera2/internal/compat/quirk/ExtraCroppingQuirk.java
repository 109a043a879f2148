// Stand-in for CameraX's ExtraCroppingQuirk: devices whose camera crops more than the size asked for.
package androidx.camera.camera2.internal.compat.quirk;

public class ExtraCroppingQuirk {
}
