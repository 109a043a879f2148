// Stand-in for ExoPlayer's VideoFrameReleaseHelper: the default display's frame interval and the release offset, in nanoseconds.
package video;

public class FrameReleaseHelper {
    public long refreshIntervalNs;
    public long releaseOffsetNs;
}
