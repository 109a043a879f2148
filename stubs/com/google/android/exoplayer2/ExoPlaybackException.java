// Stand-in for ExoPlayer's ExoPlaybackException: its type (1 a renderer's) and the renderer's format support.
package com.google.android.exoplayer2;

public class ExoPlaybackException extends PlaybackException {
    public final int type;
    public final int rendererFormatSupport;

    public ExoPlaybackException(Throwable cause, int errorCode, int type, int rendererFormatSupport) {
        super(null, cause, errorCode);
        this.type = type;
        this.rendererFormatSupport = rendererFormatSupport;
    }
}
