// Stand-in for CameraX's ImageCapture screen flash.
package androidx.camera.core;

public interface r0_2 {
}
