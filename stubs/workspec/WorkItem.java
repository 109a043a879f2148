// Stand-in for WorkManager's WorkSpec: its id, worker class and whether it has constraints.
package workspec;

public class WorkItem {
    public final String id;
    public final String workerClassName;
    public final boolean constrained;

    public WorkItem(String id, String workerClassName, boolean constrained) {
        this.id = id;
        this.workerClassName = workerClassName;
        this.constrained = constrained;
    }

    public boolean hasConstraints() {
        return constrained;
    }
}
