// Stand-in for AndroidX lifecycle's ProcessLifecycleOwner: a started and b resumed activities,
// c pause sent, d stop sent, f its registry.
package androidx.lifecycle;

public class m0_2 {
    public int a;
    public int b;
    public boolean c = true;
    public boolean d = true;
    public final LifecycleRegistry f = new LifecycleRegistry(this);
}
