// Stand-in for WorkManager's WorkSpec: its id, the worker's class name (c) and its constraints.
package workspec;

public class WorkItem {
    public final String id;
    public final String c;
    public Object constraints;

    public WorkItem(String id, String c) {
        this.id = id;
        this.c = c;
    }

    public boolean hasConstraints() {
        return constraints != null;
    }
}
