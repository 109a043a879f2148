// Stand-in for RxJava 3's Consumer.
package io.reactivex.rxjava3.functions;

public interface Consumer<T> {
    void accept(T t) throws Throwable;
}
