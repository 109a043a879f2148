// Stand-in for ExoPlayer's DefaultDrmSessionManager: the failure of content without the scheme's data.
package com.google.android.exoplayer2.drm;

public class DefaultDrmSessionManager {
    public static final class MissingSchemeDataException extends Exception {
    }
}
