// Stand-in for ExoPlayer's DashMediaSource.XsDateTimeParser: the first line read, as an xs:dateTime in ms.
package parsing;

import android.net.Uri;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;

import loading.Parser;
import com.google.android.exoplayer2.util.Util;

public class XsDateTimeParser implements Parser {
    @Override
    public Object parse(Uri uri, InputStream input) throws IOException {
        String line = new BufferedReader(new InputStreamReader(input, StandardCharsets.UTF_8)).readLine();
        return Util.parseXsDateTime(line == null ? "" : line);
    }
}
