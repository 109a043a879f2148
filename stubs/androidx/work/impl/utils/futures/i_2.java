// Stand-in for WorkManager's SettableFuture, a ListenableFuture; a holds a_2 once it is cancelled.
package androidx.work.impl.utils.futures;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.CompletableFuture;
import java.util.concurrent.Executor;
import java.util.concurrent.Future;

public class i_2<V> extends j_2 implements ListenableFuture<Object> {
    public volatile Object a;

    /** The value it holds once cancelled (a_2), else null. */
    public Object getValue() {
        return a;
    }

    @Override
    public boolean cancel(boolean mayInterruptIfRunning) {
        a = new a_2();
        return super.cancel(mayInterruptIfRunning);
    }

    /** Completes as the given future (a CompletableFuture or a ListenableFuture) completes. */
    public boolean l(Future<?> future) {
        if (future instanceof CompletableFuture) {
            ((CompletableFuture<?>) future).whenComplete((value, error) -> {
                if (error != null) {
                    k(error instanceof java.util.concurrent.CompletionException && error.getCause() != null ? error.getCause() : error);
                } else {
                    j(value);
                }
            });
        } else {
            ((ListenableFuture<?>) future).addListener(() -> {
                try {
                    j(future.get());
                } catch (java.util.concurrent.ExecutionException e) {
                    k(e.getCause());
                } catch (Exception e) {
                    k(e);
                }
            }, Runnable::run);
        }
        return true;
    }

    @Override
    public void addListener(Runnable listener, Executor executor) {
        whenComplete((value, error) -> executor.execute(listener));
    }

    /** Runs the listener on the executor once the future is done. */
    public void b(Runnable listener, Executor executor) {
        addListener(listener, executor);
    }
}
