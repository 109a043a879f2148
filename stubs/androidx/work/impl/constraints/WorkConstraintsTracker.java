// Stand-in for WorkManager's WorkConstraintsTracker: the work specs whose constraints it tracks.
package androidx.work.impl.constraints;

import java.util.ArrayList;
import java.util.List;

import workspec.WorkItem;

public class WorkConstraintsTracker {
    public final List<WorkItem> tracked = new ArrayList<>();

    /** Tracks the given work specs in place of those tracked before. */
    public void replace(Iterable<WorkItem> items) {
        tracked.clear();
        for (WorkItem item : items) {
            tracked.add(item);
        }
    }
}
