// Stand-in for the Tasks API's completion listener holder: its lock and its listener.
package tasks;

public class ListenerEntry {
    public final Object lock = new Object();
    public final Object listener;

    public ListenerEntry(Object listener) {
        this.listener = listener;
    }
}
