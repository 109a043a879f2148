// Stand-in for WorkManager's Logger: the shared logger.
package work;

import android.util.Log;

public abstract class WorkLogger {
    private static final WorkLogger instance = new LevelLogger(Log.INFO);

    public static WorkLogger get() {
        return instance;
    }

    public abstract void debug(String tag, String message);

    public abstract void error(String tag, String message);

    public abstract void errorWithCause(String tag, String message, Throwable cause);
}
