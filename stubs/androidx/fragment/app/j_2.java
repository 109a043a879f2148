// Stand-in for an R8-merged task class of AndroidX fragment: runs the task it was given.
package androidx.fragment.app;

public class j_2 implements Runnable {
    public final Runnable task;

    public j_2(Runnable task) {
        this.task = task;
    }

    @Override
    public void run() {
        task.run();
    }
}
