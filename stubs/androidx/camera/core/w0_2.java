// Stand-in for CameraX's ImageProxy: N its image info, b its width, getHeight its height. A proxy that only closes has neither.
package androidx.camera.core;

public interface w0_2 extends AutoCloseable {
    @Override
    void close();

    default v.c_2 N() {
        throw new UnsupportedOperationException("no image info");
    }

    default int b() {
        throw new UnsupportedOperationException("no image size");
    }

    default int getHeight() {
        throw new UnsupportedOperationException("no image size");
    }
}
