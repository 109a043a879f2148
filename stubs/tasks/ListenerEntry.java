// Stand-in for a Play services Tasks listener entry: the listener and the lock it is called under.
package tasks;

public class ListenerEntry {
    public final Object lock = new Object();
    public final Object listener;

    public ListenerEntry(Object listener) {
        this.listener = listener;
    }
}
