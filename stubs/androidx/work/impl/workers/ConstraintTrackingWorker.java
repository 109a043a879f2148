// Stand-in for WorkManager's ConstraintTrackingWorker: a its context, b its parameters, e those it
// hands its delegate, f its lock, g whether constraints went unmet, h its result future, i the delegate.
package androidx.work.impl.workers;

import java.util.List;

import android.content.Context;

import androidx.work.ListenableWorker;
import androidx.work.WorkerParameters;
import androidx.work.impl.utils.futures.i_2;

import constraintsync.ConstraintsCallback;

public class ConstraintTrackingWorker implements ConstraintsCallback {
    public final Context a;
    public final WorkerParameters b;
    public final WorkerParameters e;
    public final Object f = new Object();
    public volatile boolean g;
    public final i_2<Object> h = new i_2<>();
    public ListenableWorker i;

    public ConstraintTrackingWorker(Context context, WorkerParameters parameters) {
        this.a = context;
        this.b = parameters;
        this.e = parameters;
    }

    /** The constraints of its work changed under it: they went unmet for the running delegate. */
    @Override
    public void onConstraintsChanged(List<?> workSpecs) {
        synchronized (f) {
            g = true;
        }
    }
}
