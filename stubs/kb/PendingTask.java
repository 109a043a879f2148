// Stand-in for an unknown library's task: execute() runs its work once.
package kb;

public class PendingTask {
    public final Runnable work;
    public boolean executed;

    public PendingTask(Runnable work) {
        this.work = work;
    }

    public void execute() {
        if (!executed) {
            executed = true;
            work.run();
        }
    }
}
