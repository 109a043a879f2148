// Stand-in for ExoPlayer's analytics listener event under a minified name: which listener call it is.
package analytics;

public class ListenerEvent {
    public final int kind;

    public ListenerEvent(int kind) {
        this.kind = kind;
    }
}
