// Stand-in for ExoPlayer's RtspMediaPeriod.RtpLoadInfo: a track's loadable.
package rtsp;

public class RtpLoadInfo {
    public final RtpLoadable loadable;

    public RtpLoadInfo(RtpLoadable loadable) {
        this.loadable = loadable;
    }
}
