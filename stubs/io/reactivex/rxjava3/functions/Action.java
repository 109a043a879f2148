// Stand-in for RxJava 3's Action.
package io.reactivex.rxjava3.functions;

public interface Action {
    void run() throws Throwable;
}
