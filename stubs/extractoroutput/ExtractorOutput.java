// Stand-in for ExoPlayer's ExtractorOutput under this name.
package extractoroutput;

public interface ExtractorOutput {
}
