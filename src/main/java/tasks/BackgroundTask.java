package tasks;

import events.AnalyticsTracker;

/**
 * A background sync of the foreground service's timer: runs what the app registered under
 * "background_sync", with the task's kind (15 run at once, 16 scheduled) as its data.
 */
public final class BackgroundTask implements Runnable {
    public final int kind;

    public BackgroundTask(int kind) {
        this.kind = kind;
    }

    @Override
    public void run() {
        AnalyticsTracker.instance.post(kind, "background_sync");
    }
}
