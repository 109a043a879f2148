package consumer;

import android.util.Log;

import io.reactivex.rxjava3.functions.Consumer;

/**
 * Logs the error that ends a background job; kind tells the job.
 */
public final class ErrorConsumer implements Consumer<Throwable> {
    private final int kind;

    public ErrorConsumer(int kind) {
        this.kind = kind;
    }

    @Override
    public void accept(Throwable error) {
        Log.e("ErrorConsumer", "job " + kind + " failed", error);
    }
}
