// Stand-in for the push SDK's upload job.
package jobs;

public abstract class UploadJob {
    public abstract void execute();
}
