// Stand-in for Material's SnackbarManager.SnackbarRecord: its callback, duration and whether its timer is paused.
package bar;

import java.lang.ref.WeakReference;

public class TimeoutRecord {
    public final WeakReference<SyncLock> callback;
    public int duration;
    public boolean paused;

    public TimeoutRecord(int duration, SyncLock callback) {
        this.callback = new WeakReference<>(callback);
        this.duration = duration;
    }
}
