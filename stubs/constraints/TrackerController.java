// Stand-in for WorkManager's battery, storage and network controllers under this name: kind 0 charging, 1 battery not low, 4 storage not low (Boolean values), 2 connected, 3 unmetered (NetworkState values).
package constraints;

import trackers.ConstraintTracker;
import trackers.NetworkState;

public class TrackerController extends ConstraintController {
    private final int kind;

    public TrackerController(ConstraintTracker tracker, int kind) {
        super(tracker);
        this.kind = kind;
    }

    @Override
    public boolean isConstrained(Object value) {
        switch (kind) {
            case 2:
                return !((NetworkState) value).isConnected;
            case 3:
                return !((NetworkState) value).isConnected || ((NetworkState) value).isMetered;
            default:
                return !((Boolean) value);
        }
    }
}
