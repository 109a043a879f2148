// Stand-in for CameraX camera2's capture ResultListener: the completer it sets and the checker of results.
package androidx.camera.camera2.internal;

import androidx.camera.core.q_2;
import androidx.concurrent.futures.h_2;

public class m_2 {
    public final h_2 a;
    public final q_2 b;

    public m_2(h_2 a, q_2 b) {
        this.a = a;
        this.b = b;
    }
}
