// Stand-in for WorkManager's Logger under this name: hands on to work.WorkLogger.
package e2;

import work.WorkLogger;

public final class Logger {
    private Logger() {
    }

    public static WorkLogger get() {
        return WorkLogger.get();
    }
}
