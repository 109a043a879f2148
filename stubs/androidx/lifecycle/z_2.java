// Stand-in for AndroidX lifecycle's LifecycleRegistry under its obfuscated name, for an owner.
package androidx.lifecycle;

public class z_2 extends LifecycleRegistry {
    public final Object owner;

    public z_2(Object owner) {
        this.owner = owner;
    }
}
