// Stand-in for RxJava 3's Observable: a cold source; h subscribes on a scheduler, e delivers on one, f subscribes with callbacks.
package io.reactivex.rxjava3.core;

import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Action;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.internal.observers.LambdaObserver;

public abstract class Observable<T> {
    protected abstract void subscribeActual(Observer<? super T> observer);

    public final void subscribe(Observer<? super T> observer) {
        subscribeActual(observer);
    }

    /** subscribeOn: the source runs on the scheduler. */
    public final Observable<T> h(Scheduler scheduler) {
        Observable<T> source = this;
        return new Observable<T>() {
            @Override
            protected void subscribeActual(Observer<? super T> observer) {
                scheduler.scheduleDirect(() -> source.subscribe(observer));
            }
        };
    }

    /** observeOn: each event reaches the observer on the scheduler, in order. */
    public final Observable<T> e(Scheduler scheduler) {
        Observable<T> source = this;
        return new Observable<T>() {
            @Override
            protected void subscribeActual(Observer<? super T> observer) {
                source.subscribe(new Observer<T>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        observer.onSubscribe(d);
                    }

                    @Override
                    public void onNext(T t) {
                        scheduler.scheduleDirect(() -> observer.onNext(t));
                    }

                    @Override
                    public void onError(Throwable e) {
                        scheduler.scheduleDirect(() -> observer.onError(e));
                    }

                    @Override
                    public void onComplete() {
                        scheduler.scheduleDirect(observer::onComplete);
                    }
                });
            }
        };
    }

    /** subscribe(onNext, onError, onComplete). */
    public final LambdaObserver<T> f(Consumer<? super T> onNext, Consumer<? super Throwable> onError, Action onComplete) {
        LambdaObserver<T> observer = new LambdaObserver<>(onNext, onError, onComplete);
        subscribe(observer);
        return observer;
    }
}
