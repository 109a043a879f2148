// Stand-in for WorkManager's WorkManagerImpl: one per process, c its database, j_3 its constraint trackers.
package androidx.work.impl;

import android.content.Context;

import trackers.Trackers;

public class WorkManagerImpl {
    private static WorkManagerImpl instance;
    public final Context context;
    public final WorkDatabase c = new WorkDatabase();
    public final Trackers j_3 = new Trackers();

    private WorkManagerImpl(Context context) {
        this.context = context;
    }

    public static synchronized WorkManagerImpl b(Context context) {
        if (instance == null) {
            instance = new WorkManagerImpl(context.getApplicationContext() != null ? context.getApplicationContext() : context);
        }
        return instance;
    }
}
