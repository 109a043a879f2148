// Stand-in for WorkManager's DelayedWorkTracker: the scheduler that gets delayed work when it is due.
package delay;

import androidx.work.impl.Scheduler;

public class DelayedWorkScheduler {
    public static final String TAG = "DelayedWorkTracker";
    public final Scheduler scheduler;

    public DelayedWorkScheduler(Scheduler scheduler) {
        this.scheduler = scheduler;
    }
}
