// Stand-in for WorkManager's ListenableWorker.Result.Failure.
package e2;

import work.WorkResult;

public class Failure extends WorkResult {
}
