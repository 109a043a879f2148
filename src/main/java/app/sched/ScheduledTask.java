package app.sched;

/**
 * A task that a TaskScheduler runs.
 */
public interface ScheduledTask extends Runnable {
}
