// Stand-in for RxJava 3's ObservableFromCallable: emits the callable's result, or its error.
package io.reactivex.rxjava3.internal.operators.observable;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

import java.util.concurrent.Callable;

public final class ObservableFromCallable<T> extends Observable<T> {
    private final Callable<? extends T> callable;

    public ObservableFromCallable(Callable<? extends T> callable) {
        this.callable = callable;
    }

    @Override
    protected void subscribeActual(Observer<? super T> observer) {
        Disposable d = Disposable.empty();
        observer.onSubscribe(d);
        T value;
        try {
            value = callable.call();
        } catch (Throwable e) {
            if (!d.isDisposed()) {
                observer.onError(e);
            }
            return;
        }
        if (!d.isDisposed()) {
            // A null result is emitted here; RxJava's fromCallable signals a NullPointerException
            // instead.
            observer.onNext(value);
            observer.onComplete();
        }
    }
}
