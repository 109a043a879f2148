// Stand-in for RxJava 3's LambdaObserver: hands events to callbacks until disposed.
package io.reactivex.rxjava3.internal.observers;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Action;
import io.reactivex.rxjava3.functions.Consumer;

public final class LambdaObserver<T> implements Observer<T>, Disposable {
    private final Consumer<? super T> onNext;
    private final Consumer<? super Throwable> onError;
    private final Action onComplete;
    private volatile boolean disposed;
    private volatile Disposable upstream;

    public LambdaObserver(Consumer<? super T> onNext, Consumer<? super Throwable> onError, Action onComplete) {
        this.onNext = onNext;
        this.onError = onError;
        this.onComplete = onComplete;
    }

    @Override
    public void onSubscribe(Disposable d) {
        upstream = d;
        if (disposed) {
            d.dispose();
        }
    }

    @Override
    public void onNext(T t) {
        if (disposed) {
            return;
        }
        try {
            onNext.accept(t);
        } catch (Throwable e) {
            dispose();
            deliverError(e);
        }
    }

    @Override
    public void onError(Throwable e) {
        // An error after disposal is dropped silently here; RxJava passes it to
        // RxJavaPlugins.onError.
        if (!disposed) {
            disposed = true;
            deliverError(e);
        }
    }

    @Override
    public void onComplete() {
        if (disposed) {
            return;
        }
        disposed = true;
        try {
            onComplete.run();
        } catch (Throwable e) {
            // A throwing onComplete callback, like a throwing onError one in deliverError, escapes
            // as a RuntimeException here; RxJava hands both to RxJavaPlugins.onError.
            throw new RuntimeException(e);
        }
    }

    private void deliverError(Throwable e) {
        try {
            onError.accept(e);
        } catch (Throwable inner) {
            throw new RuntimeException(inner);
        }
    }

    @Override
    public void dispose() {
        disposed = true;
        Disposable d = upstream;
        if (d != null) {
            d.dispose();
        }
    }

    @Override
    public boolean isDisposed() {
        return disposed;
    }
}
