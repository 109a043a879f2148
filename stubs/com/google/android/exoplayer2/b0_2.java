// Stand-in for ExoPlayer's player control of the audio focus manager.
package com.google.android.exoplayer2;

public final class b0_2 {
    public final e0_2 a;

    public b0_2(e0_2 player) {
        this.a = player;
    }
}
