// Stand-in for an ExoPlayer media period: whether it is prepared, and the listener told when it is.
package streaming;

public class StreamPeriod {
    public boolean prepared;
    public Object listener;
}
