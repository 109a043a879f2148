// Stand-in for WorkManager's ConstraintTracker under this name: a constraint's state and the listeners told of its changes.
package trackers;

import java.util.LinkedHashSet;
import java.util.Set;

public class ConstraintTracker {
    private final Set<ConstraintListener> listeners = new LinkedHashSet<>();
    private Object state;

    public synchronized void addListener(ConstraintListener listener) {
        if (listeners.add(listener) && state != null) {
            listener.onConstraintChanged(state);
        }
    }

    public synchronized void removeListener(ConstraintListener listener) {
        listeners.remove(listener);
    }

    public synchronized Object getState() {
        return state;
    }

    /** A new state reaches every listener. */
    public synchronized void setState(Object newState) {
        state = newState;
        for (ConstraintListener listener : new LinkedHashSet<>(listeners)) {
            listener.onConstraintChanged(newState);
        }
    }
}
