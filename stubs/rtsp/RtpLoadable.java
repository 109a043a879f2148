// Stand-in for ExoPlayer's RtpDataLoadable: loads the RTP packets of one track.
package rtsp;

import loader.LoadTask;

public class RtpLoadable implements LoadTask {
    public final RtspTrack track;

    public RtpLoadable(RtspTrack track) {
        this.track = track;
    }
}
