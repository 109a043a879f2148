// Stand-in for ExoPlayer's RtspMessageUtil: the status and request lines, method names and the header
// parsers that the client uses.
package rtsp;

import android.net.Uri;

import com.google.android.exoplayer2.ParserException;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class RtspMessages {
    public static final Pattern STATUS_LINE_PATTERN = Pattern.compile("RTSP/1\\.0 (\\d+) (.+)");
    public static final Pattern REQUEST_LINE_PATTERN = Pattern.compile("([A-Z_]+) (.*) RTSP/1\\.0");
    public static final String LINE_BREAK = "\r\n";
    private static final String[] METHODS = {"ANNOUNCE", "DESCRIBE", "GET_PARAMETER", "OPTIONS", "PAUSE",
            "PLAY", "PLAY_NOTIFY", "RECORD", "REDIRECT", "SETUP", "SET_PARAMETER", "TEARDOWN"};
    private static final Pattern SESSION_PATTERN = Pattern.compile("([\\w$\\-_.+]+)(?:;\\s?timeout=(\\d+))?");
    private static final Pattern AUTH_PATTERN = Pattern.compile("(Basic|Digest) (.+)");

    private RtspMessages() {
    }

    /** The method's number: ANNOUNCE is 1 ... TEARDOWN is 12. */
    public static int parseMethod(String method) {
        for (int i = 0; i < METHODS.length; i++) {
            if (METHODS[i].equals(method)) {
                return i + 1;
            }
        }
        throw new IllegalArgumentException(method);
    }

    public static String methodName(int method) {
        if (method < 1 || method > METHODS.length) {
            throw new IllegalStateException();
        }
        return METHODS[method - 1];
    }

    /** The methods of a Public header. */
    public static List<Integer> parsePublicHeader(String header) {
        List<Integer> methods = new ArrayList<>();
        if (header != null) {
            for (String method : header.split(",\\s?")) {
                methods.add(parseMethod(method.trim()));
            }
        }
        return methods;
    }

    public static SessionHeader parseSessionHeader(String header) throws ParserException {
        Matcher matcher = SESSION_PATTERN.matcher(header);
        if (!matcher.matches()) {
            throw ParserException.createForMalformedManifest(header, null);
        }
        String timeout = matcher.group(2);
        // A timeout too large for an int throws NumberFormatException here, where ExoPlayer's
        // RtspMessageUtil wraps that failure in a ParserException.
        return new SessionHeader(matcher.group(1), timeout == null ? 60_000 : Integer.parseInt(timeout) * 1000L);
    }

    /** The scheme (1 Basic, 2 Digest) and parameters of a WWW-Authenticate header. */
    public static AuthInfo parseAuthenticateHeader(String header) throws ParserException {
        Matcher matcher = AUTH_PATTERN.matcher(header);
        if (!matcher.find()) {
            throw ParserException.createForMalformedManifest("Invalid WWW-Authenticate header " + header, null);
        }
        // This stub keeps everything after the scheme as one unparsed string, and find() accepts a
        // match anywhere in the header; ExoPlayer's parser matches the Basic and Digest formats
        // and extracts realm, nonce and opaque.
        return new AuthInfo("Digest".equals(matcher.group(1)) ? 2 : 1, matcher.group(2));
    }

    /** The Uri without its user info. */
    public static Uri stripUserInfo(Uri uri) {
        if (uri.getUserInfo() == null) {
            return uri;
        }
        String authority = uri.getEncodedAuthority();
        return uri.buildUpon().encodedAuthority(authority.substring(authority.indexOf('@') + 1)).build();
    }

    /** The user name and password of the Uri, or null. */
    public static UserInfo parseUserInfo(Uri uri) {
        String userInfo = uri.getUserInfo();
        if (userInfo == null || !userInfo.contains(":")) {
            return null;
        }
        String[] parts = userInfo.split(":", 2);
        return new UserInfo(parts[0], parts[1]);
    }

    /** A Session header: the session id and its timeout. */
    public static final class SessionHeader {
        public final String sessionId;
        public final long timeoutMs;

        public SessionHeader(String sessionId, long timeoutMs) {
            this.sessionId = sessionId;
            this.timeoutMs = timeoutMs;
        }
    }

    /** An authentication challenge: its scheme and parameters. */
    public static final class AuthInfo {
        public final int scheme;
        public final String parameters;

        public AuthInfo(int scheme, String parameters) {
            this.scheme = scheme;
            this.parameters = parameters;
        }
    }

    /** The credentials of a Uri. */
    public static final class UserInfo {
        public final String username;
        public final String password;

        public UserInfo(String username, String password) {
            this.username = username;
            this.password = password;
        }
    }
}
