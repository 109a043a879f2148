// Stand-in for RxJava 3's ObservableMap: each item of the source goes through the function.
package io.reactivex.rxjava3.internal.operators.observable;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Function;

public final class ObservableMap<T, U> extends Observable<U> {
    private final Observable<T> source;
    private final Function<? super T, ? extends U> function;

    public ObservableMap(Observable<T> source, Function<? super T, ? extends U> function) {
        this.source = source;
        this.function = function;
    }

    @Override
    protected void subscribeActual(Observer<? super U> observer) {
        source.subscribe(new Observer<T>() {
            private Disposable upstream;

            @Override
            public void onSubscribe(Disposable d) {
                upstream = d;
                observer.onSubscribe(d);
            }

            @Override
            public void onNext(T t) {
                U value;
                try {
                    value = function.apply(t);
                } catch (Throwable e) {
                    // Once failed, RxJava's map drops later events; here only the disposed source
                    // can stop them.
                    upstream.dispose();
                    observer.onError(e);
                    return;
                }
                // A null result passes on; RxJava's map signals NullPointerException.
                observer.onNext(value);
            }

            @Override
            public void onError(Throwable e) {
                observer.onError(e);
            }

            @Override
            public void onComplete() {
                observer.onComplete();
            }
        });
    }
}
