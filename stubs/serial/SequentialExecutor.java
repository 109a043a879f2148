// Stand-in for WorkManager's SerialExecutor: runs its tasks one after another on the given executor.
package serial;

import java.util.ArrayDeque;
import java.util.concurrent.Executor;

import prirator.DispatchRunnable;

public class SequentialExecutor implements Executor {
    public final Object lock = new Object();
    private final ArrayDeque<Runnable> tasks = new ArrayDeque<>();
    private final Executor executor;
    private Runnable active;

    public SequentialExecutor(Executor executor) {
        this.executor = executor;
    }

    @Override
    public void execute(Runnable task) {
        synchronized (lock) {
            tasks.add(new DispatchRunnable(25, this, task));
            if (active == null) {
                scheduleNext();
            }
        }
    }

    /** Hands the next task to the executor; called under the lock. */
    public void scheduleNext() {
        active = tasks.poll();
        if (active != null) {
            executor.execute(active);
        }
    }
}
