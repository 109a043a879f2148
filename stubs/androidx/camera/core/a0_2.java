// Stand-in for CameraX's FocusMeteringAction.
package androidx.camera.core;

public class a0_2 {
}
