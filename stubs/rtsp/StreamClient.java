// Stand-in for ExoPlayer's RtspClient: the state of the RTSP session (-1 idle, 0 init, 1 ready, 2 playing).
package rtsp;

public class StreamClient {
    public int state = -1;
}
