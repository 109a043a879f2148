// Stand-in for WorkManager's Scheduler.
package androidx.work.impl;

import workspec.WorkItem;

public interface Scheduler {
    void schedule(WorkItem item);
}
