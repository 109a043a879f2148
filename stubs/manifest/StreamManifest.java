// Stand-in for ExoPlayer's DashManifest: its periods, whether it is live (dynamic), its publish time, location and UTC timing element.
package manifest;

import android.net.Uri;

import java.util.ArrayList;
import java.util.List;

public class StreamManifest {
    public final List<Period> periods = new ArrayList<>();
    public boolean dynamic;
    public long publishTimeMs;
    public Uri location;
    public UtcTiming utcTiming;

    public Period getPeriod(int index) {
        return periods.get(index);
    }

    /** One period, by the time it starts at in the stream. */
    public static class Period {
        public final long startMs;

        public Period(long startMs) {
            this.startMs = startMs;
        }
    }

    /** How the stream tells the time: a scheme and its value (a time, or the URL to fetch it from). */
    public static class UtcTiming {
        public final String schemeIdUri;
        public final String value;

        public UtcTiming(String schemeIdUri, String value) {
            this.schemeIdUri = schemeIdUri;
            this.value = value;
        }
    }
}
