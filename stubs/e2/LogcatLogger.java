// Stand-in for WorkManager's LogcatLogger under this name: loggingLevel is its minimum Log priority.
package e2;

import work.LevelLogger;

public class LogcatLogger extends LevelLogger {
    public final int loggingLevel;

    public LogcatLogger(int loggingLevel) {
        super(loggingLevel);
        this.loggingLevel = loggingLevel;
    }
}
