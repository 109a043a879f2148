// Stand-in for ExoPlayer's MediaCodecRenderer: the failure to set a decoder up, with the codec's diagnostic info.
package com.google.android.exoplayer2.mediacodec;

public abstract class MediaCodecRenderer {
    public static class DecoderInitializationException extends Exception {
        public final String diagnosticInfo;

        public DecoderInitializationException(Throwable cause, String diagnosticInfo) {
            super(cause);
            this.diagnosticInfo = diagnosticInfo;
        }
    }
}
