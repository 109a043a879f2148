// Stand-in for a CameraX internal under an app name: j marks it done, c() then finishes it once.
package app.task;

public class k_2 {
    public boolean j;
    public boolean finished;

    /** Finishes once j is set. */
    public void c() {
        if (j) {
            finished = true;
        }
    }
}
