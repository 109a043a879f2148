// Stand-in for WorkManager's WorkForegroundRunnable step: the outer future and the worker whose future it chains.
package work;

import androidx.work.impl.utils.futures.i_2;

import java.util.concurrent.CompletableFuture;
import java.util.function.Supplier;

public class ForegroundTask {
    public final i_2<Object> outerFuture;
    public final Worker worker;

    public ForegroundTask(i_2<Object> outerFuture, Worker worker) {
        this.outerFuture = outerFuture;
        this.worker = worker;
    }

    /** The worker: createFuture() starts it. */
    public static class Worker {
        private final Supplier<CompletableFuture<?>> start;

        public Worker(Supplier<CompletableFuture<?>> start) {
            this.start = start;
        }

        public CompletableFuture<?> createFuture() {
            return start.get();
        }
    }
}
