// Stand-in for CameraX's Camera2CameraImpl: its executor, its metering-repeating session and the session configs of its attached use cases.
package androidx.camera.camera2.internal;

import androidx.camera.core.impl.q1_2;

import java.util.HashMap;
import java.util.concurrent.Executor;

public final class f0_2 {
    public final Executor c;
    public m1_2 x;
    /** Session configs by use case id. */
    public final HashMap<String, q1_2> attachedUseCases = new HashMap<>();

    public f0_2(Executor executor) {
        this.c = executor;
    }

    /** A use case's id: its name and identity hash. */
    public static String x(m1_2 meteringRepeating) {
        return "MeteringRepeating" + meteringRepeating.hashCode();
    }
}
