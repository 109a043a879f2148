// Stand-in for WorkManager's Worker: its work and the future that gets its result.
package androidx.work;

import androidx.work.impl.utils.futures.j_2;

public abstract class Worker {
    public final j_2 e_3 = new j_2();

    /** Does the work and returns its result. */
    public abstract Object g();
}
