// Stand-in for ExoPlayer's RtspMediaPeriod: holds the period's loads, its session client and its errors.
package rtsp;

import android.os.Handler;
import android.os.Looper;

import com.google.android.exoplayer2.source.rtsp.RtspMediaSource.RtspPlaybackException;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class RtspPeriod {
    public final List<RtspLoaderWrapper> loaderWrappers = new ArrayList<>();
    public final Handler handler = new Handler(Looper.getMainLooper());
    public final StreamClient client = new StreamClient();
    public boolean prepared;
    public IOException preparationError;
    public RtspPlaybackException playbackException;
    public int portBindingRetryCount;
    public boolean isUsingRtpTcp;
    public long bufferedPositionUs;

    public long getBufferedPositionUs() {
        return bufferedPositionUs;
    }

    /** Every track has its format: the period is prepared. */
    public void maybeFinishPrepare() {
        prepared = true;
    }

    /** Stops the loads over UDP and starts the session again with RTP over TCP. */
    public static void retryWithRtpTcp(RtspPeriod period) {
        period.isUsingRtpTcp = true;
        for (RtspLoaderWrapper wrapper : period.loaderWrappers) {
            wrapper.cancelLoad();
        }
        period.client.state = 0;
    }
}
