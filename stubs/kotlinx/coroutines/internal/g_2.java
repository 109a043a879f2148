// Stand-in for kotlinx-coroutines' LimitedDispatcher under its minified name: runs its tasks on the given dispatcher with at most the given parallelism.
package kotlinx.coroutines.internal;

import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.atomic.AtomicInteger;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineDispatcher;
import prirator.DispatchRunnable;
import scheduling.TaskDispatcher;

public final class g_2 extends CoroutineDispatcher {
    public final TaskDispatcher b;
    private final int parallelism;
    private final ConcurrentLinkedQueue<Runnable> queue = new ConcurrentLinkedQueue<>();
    private final AtomicInteger workers = new AtomicInteger();

    public g_2(TaskDispatcher b, int parallelism) {
        this.b = b;
        this.parallelism = parallelism;
    }

    @Override
    public void dispatch(CoroutineContext context, Runnable block) {
        queue.add(block);
        if (workers.incrementAndGet() > parallelism) {
            workers.decrementAndGet();
            return;
        }
        Runnable task = K();
        if (task != null) {
            b.dispatch(this, new DispatchRunnable(22, task, this));
        }
    }

    /** The next queued task, or null when there is none, and then one worker fewer runs. */
    public Runnable K() {
        while (true) {
            Runnable task = queue.poll();
            if (task != null) {
                return task;
            }
            workers.decrementAndGet();
            // A task queued while this worker stopped is taken up again when there is room.
            if (queue.isEmpty()) {
                return null;
            }
            if (workers.incrementAndGet() > parallelism) {
                workers.decrementAndGet();
                return null;
            }
        }
    }
}
