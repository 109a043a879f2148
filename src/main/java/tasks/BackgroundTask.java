package tasks;

import q5.SyncHelper;
import sync.AppSyncs;

/**
 * A background sync of the foreground service's timer: kind 15 (run at once) requests the app's
 * list syncs, kind 16 (scheduled) the conversation sync.
 */
public final class BackgroundTask implements Runnable {
    public final int kind;

    public BackgroundTask(int kind) {
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind == 15) {
            AppSyncs.syncLists();
        } else {
            SyncHelper.syncOnForeground();
        }
    }
}
