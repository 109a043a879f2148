// Stand-in for CameraX's ImageReaderProxy.OnImageAvailableListener, also told of a use case that became active.
package androidx.camera.core.impl;

public interface q0_2 {
    void d(r0_2 imageReader);
}
