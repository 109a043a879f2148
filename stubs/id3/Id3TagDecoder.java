// Stand-in for ExoPlayer's Id3Decoder: hands on the tag whose header starts with "ID3"; frames are not parsed.
package id3;

import java.util.Arrays;

import metadata.TagMetadata;

public class Id3TagDecoder {
    public final FramePredicate framePredicate;

    public Id3TagDecoder(FramePredicate framePredicate) {
        this.framePredicate = framePredicate;
    }

    /** The first size bytes of data as a tag; null when they are not an ID3 tag. */
    public TagMetadata decode(int size, byte[] data) {
        if (size < 10 || data.length < size || data[0] != 'I' || data[1] != 'D' || data[2] != '3') {
            return null;
        }
        return new TagMetadata(Arrays.copyOf(data, size));
    }
}
