// Stand-in for CameraX's SurfaceRequest.Result (nothing of it is read).
package androidx.camera.core;

public final class j_2 {
}
