// Stand-in for CameraX's FocusMeteringResult.
package androidx.camera.core;

public class b0_2 {
}
