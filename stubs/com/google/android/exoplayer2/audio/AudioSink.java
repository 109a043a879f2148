// Stand-in for ExoPlayer's AudioSink: its init and write failures.
package com.google.android.exoplayer2.audio;

public interface AudioSink {
    /**
     * Unlike ExoPlayer, keeps no format or recoverable flag.
     */
    final class InitializationException extends Exception {
        public final int audioTrackState;

        public InitializationException(int audioTrackState) {
            super("AudioTrack init failed " + audioTrackState);
            this.audioTrackState = audioTrackState;
        }
    }

    final class WriteException extends Exception {
        public final int errorCode;

        public WriteException(int errorCode) {
            super("AudioTrack write failed: " + errorCode);
            this.errorCode = errorCode;
        }
    }
}
