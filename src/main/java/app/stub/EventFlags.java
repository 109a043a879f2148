package app.stub;

import android.util.SparseBooleanArray;

/**
 * The events of one batch, by id.
 */
public final class EventFlags {
    public final SparseBooleanArray flags = new SparseBooleanArray();

    public EventFlags(int... events) {
        for (int event : events) {
            flags.put(event, true);
        }
    }

    /** The id of the batch's i-th event. */
    public int eventAt(int index) {
        return flags.keyAt(index);
    }
}
