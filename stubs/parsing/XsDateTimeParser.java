// Stand-in for ExoPlayer's DashMediaSource.XsDateTimeParser: the first line read, as an xs:dateTime in ms.
package parsing;

import android.net.Uri;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;

import loading.Parser;
import mediautil.MediaUtil;

public class XsDateTimeParser implements Parser {
    @Override
    public Object parse(Uri uri, InputStream input) throws IOException {
        String line = new BufferedReader(new InputStreamReader(input, StandardCharsets.UTF_8)).readLine();
        return MediaUtil.parseXsDateTime(line == null ? "" : line);
    }
}
