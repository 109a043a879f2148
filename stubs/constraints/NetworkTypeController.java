// Stand-in for WorkManager's NetworkNotRoamingController under this name.
package constraints;

import trackers.ConstraintTracker;
import trackers.NetworkState;

public class NetworkTypeController extends ConstraintController {
    public NetworkTypeController(ConstraintTracker tracker) {
        super(tracker);
    }

    @Override
    public boolean isConstrained(Object value) {
        // WorkManager checks only isConnected below API 24; this stub skips that case.
        return !((NetworkState) value).isConnected || !((NetworkState) value).isNotRoaming;
    }
}
