// Stand-in for ExoPlayer's Util.parseXsDateTime: an xs:dateTime in milliseconds since the epoch, UTC when it has no zone.
package text;

import java.time.OffsetDateTime;

public final class TextParsing {
    private TextParsing() {
    }

    public static long parseValue(String value) {
        String text = value.trim();
        if (!text.matches(".*(Z|z|[+-]\\d\\d:\\d\\d)$")) {
            text += "Z";
        }
        return OffsetDateTime.parse(text).toInstant().toEpochMilli();
    }
}
