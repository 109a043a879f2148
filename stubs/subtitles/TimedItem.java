// Stand-in for ExoPlayer's WebvttCueInfo: a cue's start and end times.
package subtitles;

public class TimedItem {
    public cues.Cue cue;
    public long startTime;
    public long endTime;
}
