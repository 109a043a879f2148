// Stand-in for ExoPlayerImpl: whether it plays when ready, the last focus command it was given, its tracks, state and playback info (U0).
package com.google.android.exoplayer2;

public class e0_2 {
    public boolean playWhenReady;
    public int playerCommand;
    public int changeReason;
    public long position;
    public n2_2 tracks = new n2_2(com.google.common.collect.ImmutableList.of());
    public int playbackState = 1;
    public final PlaybackInfo U0 = new PlaybackInfo();

    /** The player's current error (f) and why playback is suppressed (m, 0 if it is not). */
    public static class PlaybackInfo {
        public PlaybackException f;
        public int m;
    }

    public n2_2 y1() {
        return tracks;
    }

    /** The playback state: 1 idle, 2 buffering, 3 ready, 4 ended. */
    public int C1() {
        return playbackState;
    }

    /** Checks that the call comes on the player's thread; this stand-in has no other thread. */
    public void Z1() {
    }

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
    /** The analytics collector, the video size and the listeners' event queue. */
    public final k7.SyncHost r = new k7.SyncHost();
    public Object S0;
    public final com.google.android.exoplayer2.util.ListenerSet l = new com.google.android.exoplayer2.util.ListenerSet();

    /** Sets the surface that video is drawn to (null clears it). */
    public void S1(android.view.Surface surface) {
        videoOutput = surface;
    }

    public long v1() {
        return position;
    }

    /** The current timeline. */
    public Object timeline;

    public Object x1() {
        return timeline;
    }
}
