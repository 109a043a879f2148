// Stand-in for AndroidX LiveData's observers: f observeForever, i removeObserver.
package androidx.lifecycle;

import java.util.concurrent.CopyOnWriteArraySet;

public class h0_2 extends d0_2 {
    public final CopyOnWriteArraySet<Object> observers = new CopyOnWriteArraySet<>();

    public void f(Object observer) {
        observers.add(observer);
    }

    public void i(Object observer) {
        observers.remove(observer);
    }
}
