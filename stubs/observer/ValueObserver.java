// Stand-in for the call UI kit's observer of a live value.
package observer;

public interface ValueObserver {
    void onChanged(Object value);
}
