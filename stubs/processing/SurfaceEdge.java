// Stand-in for CameraX's SurfaceEdge under this name: a stream's size, whether it carries the camera's transform, and the surface that it is linked to once.
package processing;

import android.util.Size;
import android.view.Surface;

import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.SettableFuture;

public class SurfaceEdge {
    public final StreamSpec streamSpec;
    public final boolean hasCameraTransform;
    public final SettableSurface settableSurface = new SettableSurface();
    public boolean linked;
    private boolean closed;

    public SurfaceEdge(Size resolution, boolean hasCameraTransform) {
        this.streamSpec = new StreamSpec(resolution);
        this.hasCameraTransform = hasCameraTransform;
    }

    public void close() {
        closed = true;
    }

    public void checkNotClosed() {
        if (closed) {
            throw new IllegalStateException("Edge is already closed.");
        }
    }

    /** The stream's spec: its resolution. */
    public static final class StreamSpec {
        public final Size resolution;

        public StreamSpec(Size resolution) {
            this.resolution = resolution;
        }
    }

    /** The edge's surface, provided once it exists. */
    public static final class SettableSurface {
        private final SettableFuture<Surface> surface = SettableFuture.create();

        public void provide(Surface value) {
            surface.set(value);
        }

        public ListenableFuture<Surface> getSurfaceFuture() {
            return surface;
        }
    }
}
