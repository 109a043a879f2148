package workers;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Schedules the app's sync work on its own worker thread, one job after another.
 */
public final class SyncScheduler {
    public static final SyncScheduler instance = new SyncScheduler();

    private final ExecutorService worker = Executors.newSingleThreadExecutor();

    private SyncScheduler() {
    }

    public void schedule(Runnable job) {
        worker.execute(job);
    }
}
