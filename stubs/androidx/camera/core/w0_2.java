// Stand-in for CameraX's ImageProxy.
package androidx.camera.core;

public interface w0_2 extends AutoCloseable {
    @Override
    void close();
}
