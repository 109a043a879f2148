// Stand-in for CameraX's Observable: d addObserver, a removeObserver.
package androidx.camera.core.impl;

import java.util.concurrent.Executor;

public interface a1_2 {
    void d(Executor executor, z0_2 observer);

    void a(z0_2 observer);
}
