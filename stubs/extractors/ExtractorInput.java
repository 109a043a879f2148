// Stand-in for ExoPlayer's DefaultExtractorInput under this name: reads and peeks through a reader from a position.
package extractors;

import java.io.IOException;

import datasource.DataReader;

public class ExtractorInput {
    private final DataReader reader;
    public final long streamLength;
    public long position;
    public int peekPosition;

    public ExtractorInput(DataReader reader, long position, long length) {
        this.reader = reader;
        this.position = position;
        this.streamLength = length;
    }

    /** Reads up to length bytes, moving the position on. */
    public int read(byte[] buffer, int offset, int length) throws IOException {
        int read = reader.read(buffer, offset, length);
        if (read > 0) {
            position += read;
        }
        return read;
    }
}
