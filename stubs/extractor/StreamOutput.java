// Stand-in for ExoPlayer's ExtractorOutput: takes the tracks and the seek map that an extractor finds.
package extractor;

public interface StreamOutput {
    SampleOutput track(int id, int type);

    void endTracks();

    void seekMap(SeekMap seekMap);
}
