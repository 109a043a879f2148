// Stand-in for WorkManager's Processor: the work specs that are running, by id.
package androidx.work.impl;

import java.util.HashMap;
import java.util.Map;

import workspec.WorkItem;

public class Processor {
    public final Map<String, WorkItem> running = new HashMap<>();

    public WorkItem getRunningWorkSpec(String id) {
        return running.get(id);
    }
}
