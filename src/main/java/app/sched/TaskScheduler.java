package app.sched;

/**
 * Runs scheduled tasks and reports each one's end.
 */
public class TaskScheduler {
}
