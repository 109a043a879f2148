package task;

/**
 * Work run once a future completes successfully.
 */
public interface CompletionTask {
    void run();
}
