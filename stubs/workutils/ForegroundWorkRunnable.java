// Stand-in for WorkManager's WorkForegroundRunnable: the work whose foreground info is being set.
package workutils;

import android.content.Context;

import androidx.work.Worker;
import androidx.work.impl.utils.futures.i_2;

import workspec.WorkItem;

/**
 * Unlike WorkManager's WorkForegroundRunnable, this is no Runnable and has no run().
 */
public class ForegroundWorkRunnable {
    public static final String TAG = "WorkForegroundRunnable";

    public final i_2 future = new i_2();
    public final Context context;
    public final WorkItem workSpec;
    public final Worker worker;
    public final ForegroundUpdater foregroundUpdater;

    public ForegroundWorkRunnable(Context context, WorkItem workSpec, Worker worker, ForegroundUpdater foregroundUpdater) {
        this.context = context;
        this.workSpec = workSpec;
        this.worker = worker;
        this.foregroundUpdater = foregroundUpdater;
    }
}
