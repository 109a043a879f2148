// Stand-in for CameraX's camera2 state callback holder.
package androidx.camera.camera2.internal;

public class p_2 {
}
