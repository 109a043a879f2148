// Stand-in for WorkManager's LogcatLogger: logs at loggingLevel (a Log priority) and above.
package work;

import android.util.Log;

/**
 * Logs a call only when loggingLevel is at most its priority.
 */
public class LogcatLogger extends WorkLogger {
    public final int loggingLevel;

    public LogcatLogger(int loggingLevel) {
        this.loggingLevel = loggingLevel;
    }

    @Override
    public void debug(String tag, String msg) {
        if (loggingLevel <= Log.DEBUG) {
            Log.d(tag, msg);
        }
    }

    @Override
    public void error(String tag, String msg) {
        if (loggingLevel <= Log.ERROR) {
            Log.e(tag, msg);
        }
    }

    @Override
    public void errorWithCause(String tag, String msg, Throwable t) {
        if (loggingLevel <= Log.ERROR) {
            Log.e(tag, msg, t);
        }
    }
}
