// Stand-in for ExoPlayer's RtpDataLoadable: its extractor's first packet state and the seek it is to apply.
package app.rtsp;

public class RtpDataLoadable {
    public final Extractor extractor = new Extractor();
    public long pendingSeekPositionUs = -9223372036854775807L;
    public long nextRtpTimestamp = -9223372036854775807L;

    /** ExoPlayer's RtpExtractor: the first timestamp and sequence number, fixed once a packet is read. */
    public static final class Extractor {
        public boolean firstPacketRead;
        public long firstTimestamp = -9223372036854775807L;
        public int firstSequenceNumber = -1;
    }
}
