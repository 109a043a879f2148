// Stand-in for the push SDK's upload job (event or perf data).
package jobs;

public abstract class UploadJob {
    public abstract void execute();
}
