// Stand-in for ExoPlayer's MediaCodecDecoderException: the codec's diagnostic info.
package com.google.android.exoplayer2.mediacodec;

public class MediaCodecDecoderException extends Exception {
    public final String diagnosticInfo;

    public MediaCodecDecoderException(Throwable cause, String diagnosticInfo) {
        super(cause);
        this.diagnosticInfo = diagnosticInfo;
    }
}
