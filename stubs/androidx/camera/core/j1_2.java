// Stand-in for a CameraX use-case internal: o() runs its posted step once.
package androidx.camera.core;

public class j1_2 {
    public int runs;

    public void o() {
        runs++;
    }
}
