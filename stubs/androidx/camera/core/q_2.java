// Stand-in for CameraX's capture-result checker.
package androidx.camera.core;

public interface q_2 {
}
