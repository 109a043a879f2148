// Stand-in for an unknown library's delayed task: execute() runs its work once.
package kb;

public class DelayedTask extends PendingTask {
    public DelayedTask(Runnable work) {
        super(work);
    }
}
