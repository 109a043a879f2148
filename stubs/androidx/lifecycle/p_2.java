// Stand-in for AndroidX lifecycle's Lifecycle: the observers it holds.
package androidx.lifecycle;

import java.util.ArrayList;
import java.util.List;

public class p_2 {
    public final List<Object> observers = new ArrayList<>();

    /** Removes an observer. */
    public void b(Object observer) {
        observers.remove(observer);
    }
}
