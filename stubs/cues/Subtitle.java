// Stand-in for ExoPlayer's Subtitle under this name: cues at event times.
package cues;

import java.util.List;

public interface Subtitle {
    int getNextEventIndex(long timeUs);

    long getEventTime(int index);

    int getEventCount();

    List<Cue> getCues(long timeUs);
}
