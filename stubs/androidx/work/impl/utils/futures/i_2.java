// Stand-in for WorkManager's SettableFuture; a holds a_2 once it is cancelled.
package androidx.work.impl.utils.futures;

import java.util.concurrent.CompletableFuture;

public class i_2 extends j_2 {
    public volatile Object a;

    @Override
    public boolean cancel(boolean mayInterruptIfRunning) {
        a = new a_2();
        return super.cancel(mayInterruptIfRunning);
    }

    /** Completes as the given future completes. */
    public boolean l(CompletableFuture<?> future) {
        future.whenComplete((value, error) -> {
            if (error != null) {
                k(error instanceof java.util.concurrent.CompletionException && error.getCause() != null ? error.getCause() : error);
            } else {
                j(value);
            }
        });
        return true;
    }
}
