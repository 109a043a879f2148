// Stand-in for WorkManager's WorkerWrapper: p its result future, d its spec, e its worker, g the worker's result.
package androidx.work.impl;

import androidx.work.Worker;
import androidx.work.impl.utils.futures.i_2;

import work.WorkResult;

public class w {
    public static final String r_2 = "WorkerWrapper";

    public final i_2 p = new i_2();
    public final Spec d;
    public final Worker e;
    public WorkResult g;
    public boolean finished;

    public w(Spec spec, Worker worker) {
        this.d = spec;
        this.e = worker;
    }

    /** The work's spec: c is the worker's class name. */
    public static final class Spec {
        public final String c;

        public Spec(String workerClassName) {
            this.c = workerClassName;
        }
    }

    /** Marks the work finished. */
    public void b() {
        finished = true;
    }
}
