// Stand-in for ExoPlayer's event source: its window index and period id.
package app.events;

public class ErrorSource {
    public int index;
    public Object id;
}
