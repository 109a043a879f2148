// Stand-in for AndroidX LiveData: a posted value waits under the lock until the main thread sets it.
package androidx.lifecycle;

public class d0_2 {
    public static final Object k = new Object();
    public final Object a = new Object();
    public volatile Object f = k;
    public volatile Object e = k;
    public int g;

    /** Sets the value and counts the version up. */
    public void j(Object value) {
        e = value;
        g++;
    }
}
