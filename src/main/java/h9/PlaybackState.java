package h9;

/**
 * The chat's playback progress: the position, the listeners of the file items, the playing
 * message's client number, the MediaPlayer, the Handler that reposts and the tick task.
 */
public class PlaybackState {
    public int position;
    public Object listeners;
    public Object playingClientMsgNo;
    public Object player;
    public Object handler;
    public Object tick;
}
