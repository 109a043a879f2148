// Stand-in for CameraX's UseTorchAsFlashQuirk.
package androidx.camera.camera2.internal.compat.quirk;

public interface UseTorchAsFlashQuirk {
}
