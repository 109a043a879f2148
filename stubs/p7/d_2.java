// Stand-in for ExoPlayer's BinarySearchSeeker.TimestampSeeker.
package p7;

import java.io.IOException;

public interface d_2 {
    /** Searches the input from its position for timeUs. */
    c_2 a(g_2 input, long timeUs) throws IOException;

    /** Called when the seek has finished. */
    void f();
}
