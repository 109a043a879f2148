// Stand-in for AndroidX Collection's ArrayMap.
package androidx.collection;

public class f_2 extends r {
    public f_2(int capacity) {
        super(capacity);
    }
}
