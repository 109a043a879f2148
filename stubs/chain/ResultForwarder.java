// Stand-in for Guava's Futures CallbackListener: hands a done future's value or failure to a FutureCallback.
package chain;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;
import r4.b0_2;

public class ResultForwarder implements Runnable {
    private final Future<?> future;
    private final b0_2 callback;

    public ResultForwarder(int kind, Future<?> future, b0_2 callback) {
        this.future = future;
        this.callback = callback;
    }

    @Override
    public void run() {
        try {
            callback.onSuccess(future.get());
        } catch (ExecutionException e) {
            callback.R(e.getCause());
        } catch (InterruptedException | RuntimeException e) {
            callback.R(e);
        }
    }
}
