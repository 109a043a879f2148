// Stand-in for CameraX's merged executor class, one instance per int kind.
package androidx.camera.core.impl.utils.executor;

public final class a_2 {
    public final int a;

    public a_2(int a) {
        this.a = a;
    }
}
