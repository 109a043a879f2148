// Stand-in for WorkManager's WorkerParameters: the work's id.
package androidx.work;

import java.util.UUID;

public final class WorkerParameters {
    public final UUID id = UUID.randomUUID();
}
