// Stand-in for WorkManager's WorkConstraintsTracker log tag under this name.
package constraintsync;

public final class ConstraintsLog {
    public static final String TAG = "WorkConstraintsTracker";

    private ConstraintsLog() {
    }
}
