// Stand-in for CameraX's MeteringRepeatingSession: its config, its session config and the owner to tell when it resets.
package androidx.camera.camera2.internal;

import androidx.camera.core.impl.q1_2;

public final class m1_2 {
    public q1_2 b;
    public final l1_2 c = new l1_2();
    public Object e;

    public m1_2() {
        this.b = b();
    }

    /** A new session config for the session. */
    public q1_2 b() {
        return new q1_2();
    }
}
