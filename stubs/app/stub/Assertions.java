// Stand-in for ExoPlayer's Assertions and FileTypes under this name.
package app.stub;

import android.net.Uri;
import android.util.Log;

public final class Assertions {
    private Assertions() {
    }

    public static void warn(String tag, String message) {
        Log.w(tag, message);
    }

    public static void checkArgument(boolean expression) {
        if (!expression) {
            throw new IllegalArgumentException();
        }
    }

    /** The message comes first here, as its caller gives it. */
    public static void checkArgument(String message, boolean expression) {
        if (!expression) {
            throw new IllegalArgumentException(message);
        }
    }

    public static <T> T checkNotNull(T reference) {
        if (reference == null) {
            throw new NullPointerException();
        }
        return reference;
    }

    public static void checkState(boolean expression) {
        if (!expression) {
            throw new IllegalStateException();
        }
    }

    /** The file type of a MIME type, or -1. */
    public static int fileTypeFromMimeType(String mimeType) {
        if (mimeType == null) {
            return -1;
        }
        switch (mimeType) {
            case "audio/ac3":
            case "audio/eac3":
                return 0;
            case "audio/ac4":
                return 1;
            case "audio/mp4a-latm":
                return 2;
            case "audio/amr":
            case "audio/3gpp":
                return 3;
            case "audio/flac":
                return 4;
            case "video/x-flv":
                return 5;
            case "video/x-matroska":
            case "audio/x-matroska":
            case "video/webm":
            case "audio/webm":
                return 6;
            case "audio/mpeg":
                return 7;
            case "video/mp4":
            case "audio/mp4":
                return 8;
            case "audio/ogg":
                return 9;
            case "video/mp2p":
                return 10;
            case "video/mp2t":
                return 11;
            case "audio/wav":
            case "audio/x-wav":
                return 12;
            case "text/vtt":
                return 13;
            case "image/jpeg":
                return 14;
            case "video/x-msvideo":
                return 16;
            // In this stub, audio/midi also falls here and gives -1. ExoPlayer's FileTypes maps it
            // to 15, the type the URI table below gives MIDI extensions.
            default:
                return -1;
        }
    }

    /** The file type of a URI's file name extension, or -1. */
    public static int fileTypeFromUri(Uri uri) {
        String name = uri.getLastPathSegment();
        if (name == null) {
            return -1;
        }
        name = name.toLowerCase(java.util.Locale.ROOT);
        String[][] types = {
                {".ac3", ".ec3"}, {".ac4"}, {".adts", ".aac"}, {".amr"}, {".flac"}, {".flv"},
                {".mk", ".webm"}, {".mp3"}, {".mp4", ".m4a", ".m4v", ".mov"}, {".ogg", ".opus", ".oga"},
                {".ps", ".mpeg", ".mpg", ".m2p"}, {".ts", ".m2ts"}, {".wav", ".wave"}, {".vtt", ".webvtt"},
                {".jpg", ".jpeg"}, {".mid", ".midi", ".smf"}, {".avi"}
        };
        for (int type = 0; type < types.length; type++) {
            for (String extension : types[type]) {
                if (name.endsWith(extension) || (extension.equals(".mk") && name.contains(".mk") && name.lastIndexOf(".mk") == name.length() - 4)) {
                    return type;
                }
            }
        }
        return -1;
    }
}
