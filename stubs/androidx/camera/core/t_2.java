// Stand-in for CameraX's CameraX instance: the executor (d) that its initialization runs on.
package androidx.camera.core;

import java.util.concurrent.Executor;

public class t_2 {
    public final Executor d;

    public t_2(Executor d) {
        this.d = d;
    }
}
