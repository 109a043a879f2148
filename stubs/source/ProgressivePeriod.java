// Stand-in for ExoPlayer's ProgressiveMediaPeriod: its ICY headers, seek map, duration, whether the
// length is known and it is live, its data type, its listener and whether it is prepared.
package source;

import extractor.SeekMap;

public class ProgressivePeriod {
    public Object streamHeaders;
    public SeekMap seekMap;
    public long durationUs;
    public boolean lengthKnown;
    public boolean isLive;
    public int dataType;
    public boolean prepared;
    public final Listener listener;

    public ProgressivePeriod(Listener listener) {
        this.listener = listener;
    }

    /** Prepared once a seek map is there. */
    public void maybeFinishPrepare() {
        if (seekMap != null) {
            prepared = true;
        }
    }

    public interface Listener {
        void onSourceInfoRefreshed(long durationUs, boolean isSeekable, boolean isLive);
    }
}
