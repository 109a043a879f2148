// Stand-in for CameraX's ImageReaderProxy: h acquireLatestImage, u acquireNextImage, b imageFormat, i maxImages,
// t width, l clearOnImageAvailableListener, x setOnImageAvailableListener.
package androidx.camera.core.impl;

import android.view.Surface;

import androidx.camera.core.w0_2;

import java.util.concurrent.Executor;

public interface r0_2 {
    w0_2 h();

    w0_2 u();

    int b();

    int i();

    int t();

    int getHeight();

    Surface getSurface();

    void close();

    void l();

    void x(q0_2 listener, Executor executor);
}
