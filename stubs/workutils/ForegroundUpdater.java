// Stand-in for WorkManager's WorkForegroundUpdater: runs its updates on taskExecutor and keeps the last one.
package workutils;

import java.util.concurrent.Executor;

import work.ForegroundDetails;

public class ForegroundUpdater {
    public final Executor taskExecutor;
    public ForegroundDetails foreground;

    public ForegroundUpdater(Executor taskExecutor) {
        this.taskExecutor = taskExecutor;
    }
}
