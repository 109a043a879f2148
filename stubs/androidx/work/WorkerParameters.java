// Stand-in for WorkManager's WorkerParameters: the work's id (also a), b its input data, c the
// executor of its background work, d the factory of its workers.
package androidx.work;

import java.util.UUID;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public final class WorkerParameters {
    public final UUID id = UUID.randomUUID();
    public final UUID a = id;
    public final Data b = new Data();
    public Executor c = Executors.newSingleThreadExecutor();
    public WorkerFactory d = new WorkerFactory();
}
