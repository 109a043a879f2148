// Stand-in for RxJava 3's Schedulers: c is the io scheduler, a pool of daemon threads.
package io.reactivex.rxjava3.schedulers;

import io.reactivex.rxjava3.core.Scheduler;

import java.util.concurrent.Executors;

public final class Schedulers {
    public static final Scheduler c = new Scheduler(Executors.newCachedThreadPool(run -> {
        Thread thread = new Thread(run, "RxCachedThreadScheduler");
        thread.setDaemon(true);
        return thread;
    }));
}
