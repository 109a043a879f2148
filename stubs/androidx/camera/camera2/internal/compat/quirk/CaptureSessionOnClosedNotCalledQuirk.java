// Stand-in for CameraX's CaptureSessionOnClosedNotCalledQuirk, a device quirk (none of its members is called).
package androidx.camera.camera2.internal.compat.quirk;

public class CaptureSessionOnClosedNotCalledQuirk {
}
