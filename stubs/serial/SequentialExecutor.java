// Stand-in for WorkManager's SerialExecutor: runs its tasks one after another on the given executor.
package serial;

import java.util.ArrayDeque;
import java.util.concurrent.Executor;

import prirator.DispatchRunnable;

public class SequentialExecutor implements Executor {
    public final Object lock = new Object();
    private final Executor executor;
    private final ArrayDeque<Runnable> tasks = new ArrayDeque<>();
    private Runnable active;

    public SequentialExecutor(Executor executor) {
        this.executor = executor;
    }

    @Override
    public void execute(Runnable command) {
        synchronized (lock) {
            tasks.add(new DispatchRunnable(command, 25, this, false));
            if (active == null) {
                scheduleNext();
            }
        }
    }

    /** Hands the next task, if any, to the executor. */
    public void scheduleNext() {
        active = tasks.poll();
        if (active != null) {
            executor.execute(active);
        }
    }
}
