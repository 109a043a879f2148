// Stand-in for WorkManager's Logger: the one logger, a LogcatLogger.
package work;

public abstract class WorkLogger {
    private static final WorkLogger LOGGER = new LogcatLogger(3);

    public static WorkLogger get() {
        return LOGGER;
    }

    public abstract void debug(String tag, String msg);

    public abstract void error(String tag, String msg);

    public abstract void errorWithCause(String tag, String msg, Throwable t);
}
