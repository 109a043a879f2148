// Stand-in for ExoPlayer's RtspSessionTiming: the "range" of an RTSP session in ms; a stop time of C.TIME_UNSET is live.
package app.rtsp;

import com.google.android.exoplayer2.ParserException;

public final class SessionTiming {
    public static final SessionTiming DEFAULT = new SessionTiming(0, -9223372036854775807L);
    public final long startTimeMs;
    public final long stopTimeMs;

    public SessionTiming(long startTimeMs, long stopTimeMs) {
        this.startTimeMs = startTimeMs;
        this.stopTimeMs = stopTimeMs;
    }

    /** Parses an NPT range such as "npt=0-" or "npt=2.5-12". */
    public static SessionTiming parse(String range) throws ParserException {
        String value = range.trim();
        if (!value.startsWith("npt=")) {
            throw new ParserException("Invalid range: " + range);
        }
        String[] parts = value.substring(4).split("-", -1);
        if (parts.length != 2) {
            throw new ParserException("Invalid range: " + range);
        }
        try {
            long start = "now".equals(parts[0]) ? 0 : (long) (Double.parseDouble(parts[0]) * 1000);
            long stop = parts[1].isEmpty() ? -9223372036854775807L : (long) (Double.parseDouble(parts[1]) * 1000);
            return new SessionTiming(start, stop);
        } catch (NumberFormatException e) {
            throw new ParserException("Invalid range: " + range);
        }
    }
}
