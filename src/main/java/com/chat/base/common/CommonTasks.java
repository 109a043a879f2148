package com.chat.base.common;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Runs the app's common background tasks, one after another, off the main thread.
 */
public final class CommonTasks {
    public static final CommonTasks instance = new CommonTasks();

    private final ExecutorService executor = Executors.newSingleThreadExecutor();

    private CommonTasks() {
    }

    public void run(Runnable task) {
        executor.execute(task);
    }
}
