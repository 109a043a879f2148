// Stand-in for ExoPlayer's Extractor under this name: sniff tells whether it reads the input.
package extractors;

import java.io.IOException;

import extractoroutput.ExtractorOutput;

public interface Extractor {
    boolean sniff(ExtractorInput input) throws IOException;

    void init(ExtractorOutput output);
}
