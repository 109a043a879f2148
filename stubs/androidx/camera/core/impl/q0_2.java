// Stand-in for CameraX's ImageReaderProxy.OnImageAvailableListener.
package androidx.camera.core.impl;

public interface q0_2 {
    void d(r0_2 imageReader);
}
