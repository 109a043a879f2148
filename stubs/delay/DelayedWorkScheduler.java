// Stand-in for WorkManager's DelayedWorkTracker: hands delayed work on to its scheduler.
package delay;

import workspec.WorkItem;

public class DelayedWorkScheduler {
    public static final String TAG = "DelayedWorkTracker";

    public final Scheduler scheduler;

    public DelayedWorkScheduler(Scheduler scheduler) {
        this.scheduler = scheduler;
    }

    public interface Scheduler {
        void schedule(WorkItem item);
    }
}
