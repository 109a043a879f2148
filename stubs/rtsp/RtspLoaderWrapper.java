// Stand-in for ExoPlayer's RtspMediaPeriod.RtspLoaderWrapper: a track's load and the queue its samples go to.
package rtsp;

import extractor.SampleOutput;

public class RtspLoaderWrapper {
    public final RtpLoadInfo loadInfo;
    public final SampleOutput sampleQueue;
    public boolean canceled;

    public RtspLoaderWrapper(RtpLoadInfo loadInfo, SampleOutput sampleQueue) {
        this.loadInfo = loadInfo;
        this.sampleQueue = sampleQueue;
    }

    public void cancelLoad() {
        canceled = true;
    }
}
