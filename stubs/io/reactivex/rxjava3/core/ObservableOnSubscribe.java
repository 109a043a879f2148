// Stand-in for RxJava 3's ObservableOnSubscribe: the source's work for Observable.create.
package io.reactivex.rxjava3.core;

public interface ObservableOnSubscribe<T> {
    void subscribe(ObservableEmitter<T> emitter) throws Throwable;
}
