// Stand-in for RxJava 3's Function.
package io.reactivex.rxjava3.functions;

public interface Function<T, R> {
    R apply(T t) throws Throwable;
}
