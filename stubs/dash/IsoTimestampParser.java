// Stand-in for ExoPlayer's DashMediaSource.Iso8601Parser: the first line read, as an ISO 8601 time in ms.
package dash;

import android.net.Uri;

import com.google.android.exoplayer2.ParserException;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.time.OffsetDateTime;
import java.time.format.DateTimeParseException;

import loading.Parser;

public class IsoTimestampParser implements Parser {
    @Override
    public Object parse(Uri uri, InputStream input) throws IOException {
        String line = new BufferedReader(new InputStreamReader(input, StandardCharsets.UTF_8)).readLine();
        try {
            // Fractional seconds stay in the result here, unlike ExoPlayer's parser, which drops
            // them.
            return OffsetDateTime.parse(line == null ? "" : line.trim()).toInstant().toEpochMilli();
        } catch (DateTimeParseException e) {
            throw new ParserException();
        }
    }
}
