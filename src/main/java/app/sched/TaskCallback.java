package app.sched;

/**
 * Told when a scheduled task has run.
 */
public interface TaskCallback {
}
