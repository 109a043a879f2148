// Stand-in for WorkManager's SystemForegroundDispatcher: the work specs it tracks and their constraints tracker.
package foreground;

import androidx.work.impl.WorkManagerImpl;
import androidx.work.impl.constraints.WorkConstraintsTracker;

import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

import workspec.WorkItem;

public class ForegroundDispatcher {
    public final WorkManagerImpl workManager;
    public final Object lock = new Object();
    public final Map<Object, WorkItem> workSpecById = new HashMap<>();
    public final Set<WorkItem> trackedWorkSpecs = new LinkedHashSet<>();
    public final WorkConstraintsTracker constraintsTracker = new WorkConstraintsTracker();

    public ForegroundDispatcher(WorkManagerImpl workManager) {
        this.workManager = workManager;
    }
}
