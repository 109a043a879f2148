// Stand-in for the push SDK's job-service log; hands on to PushLog.
package logging;

public final class Logger {
    private Logger() {
    }

    public static void log(String msg) {
        PushLog.log(msg);
    }
}
