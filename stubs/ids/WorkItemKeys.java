// Stand-in for WorkManager's WorkSpecKt: the key of a spec.
package ids;

import workspec.WorkItem;

public final class WorkItemKeys {
    private WorkItemKeys() {
    }

    public static String keyOf(WorkItem item) {
        return item.id;
    }
}
