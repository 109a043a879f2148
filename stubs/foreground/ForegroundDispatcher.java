// Stand-in for WorkManager's SystemForegroundDispatcher: the running specs and the constrained ones it tracks.
package foreground;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import workspec.WorkItem;

public class ForegroundDispatcher {
    public final Object lock = new Object();
    public final Manager workManager = new Manager();
    public final Map<String, WorkItem> workSpecById = new HashMap<>();
    public final Set<WorkItem> trackedWorkSpecs = new HashSet<>();
    public final Tracker constraintsTracker = new Tracker();

    public static final class Manager {
        public final Processor processor = new Processor();
    }

    public static final class Processor {
        public final Map<String, WorkItem> running = new HashMap<>();

        public WorkItem getRunningWorkSpec(String id) {
            return running.get(id);
        }
    }

    public static final class Tracker {
        public final Set<WorkItem> tracked = new HashSet<>();

        /**
         * Only swaps the set; WorkManager's WorkConstraintsTracker also re-registers its
         * constraint controllers so that they report changes to its callback.
         */
        public void replace(Set<WorkItem> specs) {
            tracked.clear();
            tracked.addAll(specs);
        }
    }
}
