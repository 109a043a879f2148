package tasks;

/**
 * The task waiting to run after the server-ID screen; joining a server clears it.
 */
public final class TaskHolder {
    public static final TaskHolder instance = new TaskHolder();
    public Object task;

    private TaskHolder() {
    }
}
