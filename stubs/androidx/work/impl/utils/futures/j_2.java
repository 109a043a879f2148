// Stand-in for WorkManager's SettableFuture.
package androidx.work.impl.utils.futures;

import java.util.concurrent.CompletableFuture;

public class j_2 extends CompletableFuture<Object> {
    /** An a_2 once the future is cancelled. */
    public volatile Object a;

    public boolean j(Object value) {
        return complete(value);
    }

    public boolean k(Throwable error) {
        return completeExceptionally(error);
    }

    /** Completes this future as the given one completes. */
    public boolean l(CompletableFuture<Object> future) {
        future.whenComplete((value, error) -> {
            if (error == null) {
                j(value);
            } else {
                k(error);
            }
        });
        return true;
    }

    @Override
    public boolean cancel(boolean mayInterruptIfRunning) {
        boolean cancelled = super.cancel(mayInterruptIfRunning);
        if (cancelled) {
            a = new a_2();
        }
        return cancelled;
    }
}
