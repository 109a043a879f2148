// Stand-in for CameraX's camera control: takes capture-result listeners.
package androidx.camera.core.impl;

import java.util.concurrent.Executor;

public interface u_2 {
    void b(Executor executor, Object callback);
}
