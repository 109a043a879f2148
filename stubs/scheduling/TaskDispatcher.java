// Stand-in for kotlinx-coroutines' CoroutineDispatcher: runs blocks on its executor.
package scheduling;

import java.util.concurrent.Executor;

public class TaskDispatcher {
    private final Executor executor;

    public TaskDispatcher(Executor executor) {
        this.executor = executor;
    }

    public void dispatch(Object context, Runnable block) {
        executor.execute(block);
    }
}
