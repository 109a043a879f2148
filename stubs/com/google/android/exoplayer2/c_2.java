// Stand-in for ExoPlayer's AudioFocusManager: its focus state and the player it controls.
package com.google.android.exoplayer2;

public final class c_2 {
    public int state = 1;
    public b0_2 c;

    public void b(int state) {
        this.state = state;
    }

    /** Gives up the audio focus. */
    public void a() {
        state = 0;
    }
}
