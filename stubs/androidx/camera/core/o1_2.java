// Stand-in for CameraX's SettableImageProxy: an image with its own size and image info.
package androidx.camera.core;

import android.util.Size;

public class o1_2 implements w0_2 {
    private final w0_2 image;
    private final Size size;
    private final v.c_2 imageInfo;

    public o1_2(w0_2 image, Size size, v.c_2 imageInfo) {
        this.image = image;
        this.size = size;
        this.imageInfo = imageInfo;
    }

    @Override
    public void close() {
        // Closes only the wrapped image; CameraX also notifies its close listeners.
        image.close();
    }

    @Override
    public v.c_2 N() {
        return imageInfo;
    }

    @Override
    public int b() {
        return size.getWidth();
    }

    @Override
    public int getHeight() {
        return size.getHeight();
    }
}
