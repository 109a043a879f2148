/*
 * Tears down one input surface of a Gate when called, ignoring the value passed in. It clears the
 * request's m and n under the lock on a, releases the texture and the surface, then lowers the
 * gate's input count and calls maybeRelease on it.
 */
package app.task;

import android.graphics.SurfaceTexture;
import android.view.Surface;

import androidx.camera.core.a2_2;
import androidx.core.util.Consumer;

public final class SurfaceCleanupConsumer implements Consumer {
    public final Gate gate;
    public final a2_2 request;
    public final SurfaceTexture texture;
    public final Surface surface;

    public SurfaceCleanupConsumer(Gate gate, a2_2 request, SurfaceTexture texture, Surface surface) {
        this.gate = gate;
        this.request = request;
        this.texture = texture;
        this.surface = surface;
    }

    @Override
    public final void accept(Object obj) {
        gate.getClass();
        synchronized (request.a) {
            request.m = null;
            request.n = null;
        }
        texture.setOnFrameAvailableListener(null);
        texture.release();
        surface.release();
        gate.inputCount--;
        gate.maybeRelease();
    }
}
