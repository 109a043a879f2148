// Stand-in for ExoPlayer's ExtractorOutput: gives the output of a track id and type.
package app.extractor;

public interface ExtractorOutput {
    TrackOutput track(int id, int type);
}
