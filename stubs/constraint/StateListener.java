// Stand-in for WorkManager's ConstraintController: the tracker's current value and the callback told of it.
package constraint;

public class StateListener {
    public Object currentValue;
    public Object callback;
    public Object lastValueSent;

    public void updateCallback(Object callback, Object value) {
        if (callback != null) {
            lastValueSent = value;
        }
    }
}
