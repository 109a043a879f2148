// Stand-in for ExoPlayer's TrackOutput: takes the track's format.
package app.extractor;

public interface TrackOutput {
    void format(Object format);
}
