// Stand-in for WorkManager's Worker: its parameters, its work and the future that gets its result.
package androidx.work;

import androidx.drawerlayout.widget.g_2;
import androidx.work.impl.utils.futures.j_2;

public abstract class Worker {
    public final j_2 e_3 = new j_2();
    public WorkerParameters parameters;

    /** Does the work and returns its result. */
    public abstract Object g();

    /** Starts the work on a thread of its own; the future gets its result. */
    public j_2 c() {
        new Thread(new g_2(this, 20), "worker").start();
        return e_3;
    }
}
