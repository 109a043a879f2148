// Stand-in for AndroidX concurrent-futures' SafeFuture: a future that listeners can be added to.
package androidx.concurrent.futures;

import java.util.concurrent.CompletableFuture;
import java.util.concurrent.Executor;

public class k_2 extends CompletableFuture<Object> {
    /** Runs the listener on the executor once the future is done. */
    public void b(Runnable listener, Executor executor) {
        whenComplete((value, error) -> executor.execute(listener));
    }
}
