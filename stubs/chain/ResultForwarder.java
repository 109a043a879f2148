// Stand-in for Guava's Futures CallbackListener: hands a done future's value or failure to a FutureCallback.
package chain;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;
import com.google.common.util.concurrent.FutureCallback;

public class ResultForwarder implements Runnable {
    private final Future<?> future;
    private final FutureCallback callback;

    public ResultForwarder(int kind, Future<?> future, FutureCallback callback) {
        this.future = future;
        this.callback = callback;
    }

    @Override
    public void run() {
        try {
            callback.onSuccess(future.get());
        } catch (ExecutionException e) {
            callback.onFailure(e.getCause());
        } catch (InterruptedException | RuntimeException e) {
            callback.onFailure(e);
        }
    }
}
