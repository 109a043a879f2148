// Stand-in for WorkManager's WorkerWrapper: its result future, work spec, worker and result, and whether it finished.
package androidx.work.impl;

import androidx.work.Worker;
import androidx.work.impl.utils.futures.i_2;

import work.WorkResult;
import workspec.WorkItem;

public class w {
    public static final String r_2 = "WorkerWrapper";
    public final i_2 p = new i_2();
    public final WorkItem d;
    public final Worker e;
    public WorkResult g;
    public boolean finished;

    public w(WorkItem d, Worker e) {
        this.d = d;
        this.e = e;
    }

    /** The work has finished. */
    public void b() {
        finished = true;
    }
}
