// Stand-in for ExoPlayer's SeekMap interface.
package p7;

public interface s_2 {
    /** Whether seeking is supported. */
    boolean d();

    /** The seek points around timeUs. */
    r g(long timeUs);

    /** Duration in microseconds. */
    long h();
}
