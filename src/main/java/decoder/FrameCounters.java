package decoder;

/**
 * The frame counts of a video decoder: the frames dropped and the frames rendered.
 */
public class FrameCounters {
    public int droppedCount;
    public int renderedCount;
}
