// Stand-in for WorkManager's LogcatLogger: logs what is at or above its minimum level.
package work;

import android.util.Log;

public class LevelLogger extends WorkLogger {
    public final int minLevel;

    public LevelLogger(int minLevel) {
        this.minLevel = minLevel;
    }

    @Override
    public void debug(String tag, String message) {
        if (minLevel <= Log.DEBUG) {
            Log.d(tag, message);
        }
    }

    @Override
    public void error(String tag, String message) {
        if (minLevel <= Log.ERROR) {
            Log.e(tag, message);
        }
    }

    @Override
    public void errorWithCause(String tag, String message, Throwable cause) {
        if (minLevel <= Log.ERROR) {
            Log.e(tag, message, cause);
        }
    }
}
