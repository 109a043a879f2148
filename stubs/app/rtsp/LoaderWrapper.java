// Stand-in for ExoPlayer's RtspMediaPeriod.RtspLoaderWrapper: the load of one track, started and canceled.
package app.rtsp;

public class LoaderWrapper {
    public final RtspMediaPeriod period;
    public final MediaTrack track;
    public final int index;
    public final Object dataChannelFactory;
    public final RtpLoadInfo loadInfo;
    public boolean loading;
    public boolean canceled;

    public LoaderWrapper(RtspMediaPeriod period, MediaTrack track, int index, Object dataChannelFactory) {
        this.period = period;
        this.track = track;
        this.index = index;
        this.dataChannelFactory = dataChannelFactory;
        this.loadInfo = new RtpLoadInfo(track.uri);
    }

    public void startLoading() {
        // Only sets a flag; ExoPlayer starts the loadable on its Loader.
        loading = !canceled;
    }
}
