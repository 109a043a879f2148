// Stand-in for CameraX's Preview: its config, p the executor its surface provider runs on (w_2 the
// main thread's), the surface provider.
package androidx.camera.core;

import android.os.Handler;
import android.os.Looper;

import androidx.camera.core.impl.c1_2;

import java.util.concurrent.Executor;

public class Preview extends UseCase {
    public static final Executor w_2 = command -> new Handler(Looper.getMainLooper()).post(command);
    public final c1_2 config;
    public Executor p;
    public SurfaceProvider surfaceProvider;

    public Preview(c1_2 config) {
        this.config = config;
    }

    public void setSurfaceProvider(SurfaceProvider provider) {
        this.surfaceProvider = provider;
    }

    public interface SurfaceProvider {
        void onSurfaceRequested(Object request);
    }
}
