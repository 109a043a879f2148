// Stand-in for WorkManager's NetworkMeteredController under this name.
package constraints;

import trackers.ConstraintTracker;
import trackers.NetworkState;

public class NetworkStateController extends ConstraintController {
    public NetworkStateController(ConstraintTracker tracker) {
        super(tracker);
    }

    @Override
    public boolean isConstrained(Object value) {
        // WorkManager checks only isConnected below API 26; this stub skips that case.
        return !((NetworkState) value).isConnected || !((NetworkState) value).isMetered;
    }
}
