// Stand-in for ExoPlayer's Subtitle interface.
package x8;

import java.util.List;

public interface f_2 {
    /** Index of the first event after timeUs, or -1 when there is none. */
    int b(long timeUs);

    /** Time of the event at index. */
    long c(int index);

    /** Cues that apply at timeUs. */
    List i(long timeUs);

    /** Number of event times. */
    int j();
}
