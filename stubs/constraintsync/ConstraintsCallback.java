// Stand-in for WorkManager's WorkConstraintsCallback.
package constraintsync;

public interface ConstraintsCallback {
}
