// Stand-in for ExoPlayer's Id3Decoder.FramePredicate: picks the ID3 frames to decode (no members called).
package id3;

public interface FramePredicate {
}
