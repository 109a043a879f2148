// Stand-in for AndroidX lifecycle's LifecycleRegistry: the owner it was made for; handleLifecycleEvent keeps the last event.
package androidx.lifecycle;

public class LifecycleRegistry {
    public final Object owner;
    public Lifecycle.Event lastEvent;

    public LifecycleRegistry(Object owner) {
        this.owner = owner;
    }

    public void handleLifecycleEvent(Lifecycle.Event event) {
        lastEvent = event;
    }
}
