// Stand-in for WorkManager's ConstraintListener under this name: told when a tracked constraint's state changes.
package trackers;

public interface ConstraintListener {
    void onConstraintChanged(Object newValue);
}
