// Stand-in for ExoPlayer's DecoderCounters: what a decoder did, written under its own lock.
package decoder;

public class DecoderStats extends FrameCounters {
    public int decoderInitCount;
}
