// Stand-in for kotlinx-coroutines' LimitedDispatcher: its queue (a) and the dispatcher it runs on (b).
package kotlinx.coroutines.internal;

import java.util.concurrent.ConcurrentLinkedQueue;

import scheduling.TaskDispatcher;

public class g_2 {
    public final ConcurrentLinkedQueue<Runnable> a = new ConcurrentLinkedQueue<>();
    public final TaskDispatcher b;

    public g_2(TaskDispatcher dispatcher) {
        this.b = dispatcher;
    }

    /** The next queued task, or null. */
    public Runnable K() {
        return a.poll();
    }
}
