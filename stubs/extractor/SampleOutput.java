// Stand-in for ExoPlayer's TrackOutput: where a track's samples go (no members called).
package extractor;

public interface SampleOutput {
}
