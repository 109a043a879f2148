// Stand-in for CameraX's SurfaceOutput.Event (nothing of it is read).
package androidx.camera.core;

public final class q1_2 {
}
