// Stand-in for a Camera2 internal runnable of CameraX: a() runs it once.
package androidx.camera.camera2.internal;

public class z_2 {
    public int runs;

    public void a() {
        runs++;
    }
}
