// Stand-in for AndroidX lifecycle's LifecycleRegistry: e() handles an event (it keeps the last one).
package androidx.lifecycle;

public class LifecycleRegistry {
    public Lifecycle.Event lastEvent;

    public void e(Lifecycle.Event event) {
        lastEvent = event;
    }
}
