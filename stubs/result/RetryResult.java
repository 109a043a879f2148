// Stand-in for WorkManager's ListenableWorker.Result.Retry under this name.
package result;

public class RetryResult extends e2.Retry {
}
