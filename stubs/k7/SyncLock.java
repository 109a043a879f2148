// Stand-in for ExoPlayer's analytics listener event under a minified name: the event's kind.
package k7;

public class SyncLock {
    public final int kind;

    public SyncLock(int kind) {
        this.kind = kind;
    }
}
