// Stand-in for an ExoPlayer media period: whether it is prepared, the listener told when it is, and the
// error its preparation failed with.
package streaming;

public class StreamPeriod {
    public boolean prepared;
    public Object listener;
    public java.io.IOException preparationError;
}
