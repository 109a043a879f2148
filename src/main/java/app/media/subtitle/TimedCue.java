/*
 * Immutable holder of a cue's text and its start and end times; the constructor takes the two
 * times before the text.
 */
package app.media.subtitle;

public final class TimedCue {

    public final String text;
    public final long startTimeUs;
    public final long endTimeUs;

    public TimedCue(long startTimeUs, long endTimeUs, String text) {
        this.text = text;
        this.startTimeUs = startTimeUs;
        this.endTimeUs = endTimeUs;
    }
}
