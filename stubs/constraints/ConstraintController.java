// Stand-in for WorkManager's ConstraintController under this name: the work specs that one constraint holds back, and its tracker's current value.
package constraints;

import java.util.ArrayList;
import java.util.List;

import trackers.ConstraintListener;
import trackers.ConstraintTracker;

public abstract class ConstraintController implements ConstraintListener {
    public final ConstraintTracker tracker;
    public final List<Object> matchingWorkSpecs = new ArrayList<>();
    public final List<String> matchingWorkSpecIds = new ArrayList<>();
    public Object currentValue;
    public Object callback;

    protected ConstraintController(ConstraintTracker tracker) {
        this.tracker = tracker;
    }

    /** Whether the tracker's value holds the work back. */
    public abstract boolean isConstrained(Object value);

    /** Tracks the given specs; the tracker is listened to while there are any. */
    public void replace(Iterable<?> workSpecs) {
        matchingWorkSpecs.clear();
        matchingWorkSpecIds.clear();
        for (Object spec : workSpecs) {
            matchingWorkSpecs.add(spec);
            matchingWorkSpecIds.add(String.valueOf(spec));
        }
        if (matchingWorkSpecs.isEmpty()) {
            tracker.removeListener(this);
        } else {
            tracker.addListener(this);
        }
        updateCallback(callback, currentValue);
    }

    @Override
    public void onConstraintChanged(Object newValue) {
        currentValue = newValue;
        updateCallback(callback, newValue);
    }

    /** Tells the callback whether the tracked specs' constraint is met. */
    public void updateCallback(Object callback, Object value) {
        if (matchingWorkSpecs.isEmpty() || !(callback instanceof OnConstraintUpdatedCallback)) {
            return;
        }
        OnConstraintUpdatedCallback updated = (OnConstraintUpdatedCallback) callback;
        if (value == null || isConstrained(value)) {
            updated.onConstraintNotMet(new ArrayList<>(matchingWorkSpecs));
        } else {
            updated.onConstraintMet(new ArrayList<>(matchingWorkSpecs));
        }
    }
}
