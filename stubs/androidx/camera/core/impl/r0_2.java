// Stand-in for CameraX's use case as its state callbacks see it.
package androidx.camera.core.impl;

public interface r0_2 {
}
