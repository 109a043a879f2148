// Stand-in for RxJava 3's Scheduler: runs work on an executor.
package io.reactivex.rxjava3.core;

import java.util.concurrent.Executor;

public class Scheduler {
    private final Executor executor;

    public Scheduler(Executor executor) {
        this.executor = executor;
    }

    public void scheduleDirect(Runnable run) {
        executor.execute(run);
    }
}
