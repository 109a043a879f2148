package app.task;

import androidx.concurrent.futures.h_2;

import java.util.function.Consumer;

/**
 * Kind 2: the result of a surface provided to a preview's request completes the surface future.
 */
public final class SurfaceResultCallback implements Consumer<Object> {
    public final h_2 completer;
    public final int kind;

    public SurfaceResultCallback(h_2 completer, int kind) {
        this.completer = completer;
        this.kind = kind;
    }

    @Override
    public void accept(Object result) {
        completer.a(null);
    }
}
