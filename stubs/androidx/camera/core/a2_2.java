// Stand-in for CameraX's SurfaceRequest: the resolution asked for, its lock, and the transformation listener with its executor.
package androidx.camera.core;

import android.view.Surface;

import java.util.concurrent.Executor;

import android.util.Size;

public class a2_2 {
    public final Object a = new Object();
    public final Size b;
    public Object m;
    public Object n;
    /** The camera that asks for the surface. */
    public Camera c = () -> false;
    /** The surface provided for the request, and who is told of its result. */
    public Surface provided;
    public Executor resultExecutor;
    public java.util.function.Consumer<Object> resultListener;

    /** Completes the request's surface future i; c() marks that no surface will be given. */
    public final androidx.concurrent.futures.h_2 i = new androidx.concurrent.futures.h_2();
    public boolean willNotProvideSurface;

    public boolean c() {
        willNotProvideSurface = true;
        return true;
    }

    public a2_2() {
        this(null);
    }

    public a2_2(Size b) {
        this.b = b;
    }

    /** Provides the surface; the listener is told on the executor once the camera is done with it. */
    public void a(Surface surface, Executor executor, java.util.function.Consumer<Object> listener) {
        provided = surface;
        resultExecutor = executor;
        resultListener = listener;
    }

    /** The camera of a request: a() whether it transforms its output itself. */
    public interface Camera {
        boolean a();
    }
}
