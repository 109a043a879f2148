// Stand-in for CameraX's Camera2SessionOptionUnpacker (nothing of it is called).
package androidx.camera.camera2.internal;

public final class n0_2 {
}
