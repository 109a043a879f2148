// Stand-in for ExoPlayer's RtspMediaSource: the timeline's duration and flags; refreshTimeline() counts refreshes.
package app.rtsp;

public class RtspMediaSource {
    public long durationUs = -9223372036854775807L;
    public boolean seekable;
    public boolean live = true;
    public boolean placeholder = true;
    public int timelineRefreshes;

    public void refreshTimeline() {
        timelineRefreshes++;
    }
}
