// Stand-in for RxJava 3's ObservableCreate: runs the source with an emitter that hands its events to the observer until it ends.
package io.reactivex.rxjava3.internal.operators.observable;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

public final class ObservableCreate<T> extends Observable<T> {
    private final ObservableOnSubscribe<T> source;

    public ObservableCreate(ObservableOnSubscribe<T> source) {
        this.source = source;
    }

    @Override
    protected void subscribeActual(Observer<? super T> observer) {
        Disposable d = Disposable.empty();
        observer.onSubscribe(d);
        ObservableEmitter<T> emitter = new ObservableEmitter<T>() {
            private boolean done;

            @Override
            public void onNext(T value) {
                // A null value passes through here; RxJava's emitter signals a
                // NullPointerException instead.
                if (!done && !d.isDisposed()) {
                    observer.onNext(value);
                }
            }

            @Override
            public void onError(Throwable error) {
                // A second error is dropped here; RxJava reports it to RxJavaPlugins.onError.
                if (!done && !d.isDisposed()) {
                    done = true;
                    observer.onError(error);
                }
            }

            @Override
            public void onComplete() {
                if (!done && !d.isDisposed()) {
                    done = true;
                    observer.onComplete();
                }
            }
        };
        try {
            source.subscribe(emitter);
        } catch (Throwable e) {
            emitter.onError(e);
        }
    }
}
