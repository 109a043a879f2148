// Stand-in for an R8-merged callback class of one kind; here AppCompat's action-menu presenter callback.
package androidx.camera.camera2.internal;

public final class e1_2 {
    public final Object a;
    public final int b;

    public e1_2(Object a, int b) {
        this.a = a;
        this.b = b;
    }
}
