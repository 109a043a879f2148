// Stand-in for RxJava 3's Observable: a cold source; h subscribes on a scheduler, e delivers on one, f subscribes with callbacks.
package io.reactivex.rxjava3.core;

import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Action;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.internal.observers.LambdaObserver;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicLong;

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
                // RxJava's subscribeOn calls onSubscribe at once on the calling thread; here the
                // observer gets its disposable only when the scheduled task runs.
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
                        // Each event is its own task on the scheduler, so order holds only if the
                        // executor runs tasks one at a time (the main looper does, a cached pool
                        // need not); RxJava's observeOn drains a queue on one worker.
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

    private static final ScheduledExecutorService TIMER = Executors.newSingleThreadScheduledExecutor(run -> {
        Thread thread = new Thread(run, "RxComputationThreadPool");
        thread.setDaemon(true);
        return thread;
    });

    /** Emits 0, 1, 2, ... after the delay and then once each period, until disposed. */
    public static Observable<Long> interval(long initialDelay, long period, TimeUnit unit) {
        return new Observable<Long>() {
            @Override
            protected void subscribeActual(Observer<? super Long> observer) {
                AtomicLong count = new AtomicLong();
                java.util.concurrent.atomic.AtomicReference<ScheduledFuture<?>> future = new java.util.concurrent.atomic.AtomicReference<>();
                Disposable disposable = new Disposable() {
                    private volatile boolean disposed;

                    @Override
                    public void dispose() {
                        disposed = true;
                        ScheduledFuture<?> f = future.get();
                        if (f != null) {
                            f.cancel(false);
                        }
                    }

                    @Override
                    public boolean isDisposed() {
                        return disposed;
                    }
                };
                observer.onSubscribe(disposable);
                if (!disposable.isDisposed()) {
                    future.set(TIMER.scheduleAtFixedRate(() -> {
                        if (!disposable.isDisposed()) {
                            observer.onNext(count.getAndIncrement());
                        }
                    }, initialDelay, period, unit));
                }
            }
        };
    }

    /** Emits the first count items, then completes and disposes the source. */
    public final Observable<T> take(long count) {
        // A negative count completes at once here like zero; RxJava's take throws
        // IllegalArgumentException for it.
        Observable<T> source = this;
        return new Observable<T>() {
            @Override
            protected void subscribeActual(Observer<? super T> observer) {
                source.subscribe(new Observer<T>() {
                    private Disposable upstream;
                    private long left = count;

                    @Override
                    public void onSubscribe(Disposable d) {
                        upstream = d;
                        observer.onSubscribe(d);
                        if (left <= 0) {
                            d.dispose();
                            observer.onComplete();
                        }
                    }

                    @Override
                    public synchronized void onNext(T t) {
                        if (left <= 0) {
                            return;
                        }
                        observer.onNext(t);
                        if (--left == 0) {
                            upstream.dispose();
                            observer.onComplete();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Errors pass on here even after take has completed; RxJava's take sends
                        // them to RxJavaPlugins.onError once done.
                        observer.onError(e);
                    }

                    @Override
                    public void onComplete() {
                        if (left > 0) {
                            left = 0;
                            observer.onComplete();
                        }
                    }
                });
            }
        };
    }
}
