// Stand-in for WorkManager's ListenableWorker.Result.Retry.
package e2;

import work.WorkResult;

public class Retry extends WorkResult {
}
