// Stand-in for WorkManager's Worker: its work and the future that gets its result.
package androidx.work;

import androidx.work.impl.utils.futures.j_2;

public abstract class Worker {
    public final j_2 e_3 = new j_2();

    public final WorkerParameters parameters = new WorkerParameters();

    /** Does the work and returns its result. */
    public abstract Object g();

    /** Starts the work; the future gets its result or its failure. */
    public j_2 c() {
        try {
            e_3.j(g());
        } catch (RuntimeException e) {
            e_3.k(e);
        }
        return e_3;
    }
}
