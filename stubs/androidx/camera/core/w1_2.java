// Stand-in for a CameraX internal runnable: a() runs it once.
package androidx.camera.core;

public class w1_2 {
    public int runs;

    public void a() {
        runs++;
    }
}
