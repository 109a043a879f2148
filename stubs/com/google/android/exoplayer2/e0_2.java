// Stand-in for ExoPlayerImpl: whether it plays when ready, and the last focus command it was given.
package com.google.android.exoplayer2;

public class e0_2 {
    public boolean playWhenReady;
    public int playerCommand;
    public int changeReason;
    public long position;

    public boolean B1() {
        return playWhenReady;
    }

    public void W1(int playerCommand, int changeReason, boolean playWhenReady) {
        this.playerCommand = playerCommand;
        this.changeReason = changeReason;
        this.playWhenReady = playWhenReady;
    }

    /** The current position in milliseconds. */
    public android.view.Surface videoOutput;

    /** Sets the surface that video is drawn to (null clears it). */
    public void S1(android.view.Surface surface) {
        videoOutput = surface;
    }

    public long v1() {
        return position;
    }
}
