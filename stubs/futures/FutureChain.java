// Stand-in for Guava's FluentFuture: adds a FutureCallback that runs on the executor once the future is done.
package futures;

import com.google.common.util.concurrent.ListenableFuture;

import chain.ResultForwarder;
import com.google.common.util.concurrent.FutureCallback;

import java.util.concurrent.Executor;

public final class FutureChain {
    private final ListenableFuture<?> future;

    private FutureChain(ListenableFuture<?> future) {
        this.future = future;
    }

    public static FutureChain from(ListenableFuture<?> future) {
        return new FutureChain(future);
    }

    public void addCallback(FutureCallback callback, Executor executor) {
        future.addListener(new ResultForwarder(0, future, callback), executor);
    }
}
