// Stand-in for an unknown library's listener registration: released once, telling its listener.
package o7;

public class Registration {
    public final Dispatcher dispatcher;
    public final Object key;
    public final Listener listener;
    public boolean released;

    public Registration(Dispatcher dispatcher, Object key, Listener listener) {
        this.dispatcher = dispatcher;
        this.key = key;
        this.listener = listener;
        dispatcher.registrations.add(this);
    }

    public interface Listener {
        void onRelease(Object key);
    }
}
