// Stand-in for WorkManager's ListenableWorker: startWork() starts it and gives the future of its result.
package androidx.work;

import android.content.Context;

import androidx.work.impl.utils.futures.i_2;

public abstract class ListenableWorker {
    public final Context context;
    public final WorkerParameters parameters;

    public ListenableWorker(Context context, WorkerParameters parameters) {
        this.context = context;
        this.parameters = parameters;
    }

    public abstract i_2<Object> startWork();
}
