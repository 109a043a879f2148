package h9;

/**
 * The chat's playback progress: position (a), the listeners of the file items (b), the playing
 * message's client number (c), the MediaPlayer (d), the Handler that reposts (e) and the tick task (f).
 */
public class s_2 {
    public int a;
    public Object b;
    public Object c;
    public Object d;
    public Object e;
    public Object f;
}
