// Stand-in for ExoPlayer's DecoderCounters' frame counts: the frames dropped and rendered (DecoderStats extends it).
package decoder;

public class FrameCounters {
    public int droppedCount;
    public int renderedCount;
}
