// Stand-in for WorkManager's Trackers: the constraint trackers (battery, storage, network).
package trackers;

public class Trackers {
    public final ConstraintTracker batteryChargingTracker = new ConstraintTracker();
    public final ConstraintTracker batteryNotLowTracker = new ConstraintTracker();
    public final ConstraintTracker storageNotLowTracker = new ConstraintTracker();
    public final ConstraintTracker networkStateTracker = new ConstraintTracker();
}
