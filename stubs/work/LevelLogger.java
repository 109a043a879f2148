// Stand-in for WorkManager's LogcatLogger: logs at minLevel (a Log priority) and above.
package work;

import android.util.Log;

public class LevelLogger extends WorkLogger {
    public final int minLevel;

    public LevelLogger(int minLevel) {
        this.minLevel = minLevel;
    }

    @Override
    public void debug(String tag, String msg) {
        if (minLevel <= Log.DEBUG) {
            Log.d(tag, msg);
        }
    }

    @Override
    public void error(String tag, String msg) {
        if (minLevel <= Log.ERROR) {
            Log.e(tag, msg);
        }
    }

    @Override
    public void errorWithCause(String tag, String msg, Throwable t) {
        if (minLevel <= Log.ERROR) {
            Log.e(tag, msg, t);
        }
    }
}
