// Stand-in for WorkManager's WorkGenerationalId.
package app.media;

/**
 * Equality here is by identity, unlike WorkManager's data class, which compares both fields.
 */
public final class WorkIdRef {
    public final String workSpecId;
    public final int generation;

    public WorkIdRef(String workSpecId, int generation) {
        this.workSpecId = workSpecId;
        this.generation = generation;
    }
}
