package app.task;

import androidx.concurrent.futures.k_2;

/**
 * TaskRunner's future-cancel job (its kind 11) under the name ChatActionHandler gives it.
 */
public final class RunnableAction implements Runnable {
    private final k_2 future;

    public RunnableAction(k_2 future, int kind) {
        this.future = future;
    }

    @Override
    public void run() {
        future.cancel(true);
    }
}
