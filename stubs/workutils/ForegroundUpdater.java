// Stand-in for WorkManager's WorkForegroundUpdater: the executor its updates run on.
package workutils;

import java.util.concurrent.Executor;

public class ForegroundUpdater {
    public final Executor taskExecutor;

    public ForegroundUpdater(Executor taskExecutor) {
        this.taskExecutor = taskExecutor;
    }
}
