package report;

/**
 * One entry of the app's log report.
 */
public class LogRecord {
    public String tag;
    public String message;
    public String payload;
    public String appVersion;
    public String uuid;
    public String source;
    public String networkType;
}
