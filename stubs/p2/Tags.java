// Stand-in for WorkManager's ConstraintTrackingWorker log tag.
package p2;

public final class Tags {
    public static final String TAG = "ConstraintTrkngWrkr";

    private Tags() {
    }
}
