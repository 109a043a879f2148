// Stand-in for WorkManager's WorkManagerImpl: its processor.
package androidx.work.impl;

public class WorkManagerImpl {
    public final Processor processor = new Processor();
}
