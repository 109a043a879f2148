// Stand-in for WorkManager's ForegroundInfo.
package work;

public class ForegroundDetails {
}
