// Stand-in for an ExoPlayer listener event (its kind only).
package events;

public final class ListenerAction {
    public final int kind;

    public ListenerAction(int kind) {
        this.kind = kind;
    }
}
