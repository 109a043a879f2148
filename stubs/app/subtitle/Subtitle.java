// Stand-in for ExoPlayer's Subtitle under the app's names.
package app.subtitle;

import java.util.List;

public interface Subtitle {
    /** Index of the first event after timeUs, or -1 when there is none. */
    int findIndex(long timeUs);

    long getTimeAt(int index);

    int count();

    List<?> getCuesAt(long timeUs);
}
