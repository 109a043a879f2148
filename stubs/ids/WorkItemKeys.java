// Stand-in for WorkManager's WorkSpec-to-id helper: a work spec is keyed by its id.
package ids;

import workspec.WorkItem;

public final class WorkItemKeys {
    private WorkItemKeys() {
    }

    public static Object keyOf(WorkItem item) {
        return item.id;
    }
}
