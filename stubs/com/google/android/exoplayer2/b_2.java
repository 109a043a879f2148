// Stand-in for ExoPlayer's audio focus listener, which belongs to its AudioFocusManager.
package com.google.android.exoplayer2;

public final class b_2 {
    public final c_2 b;

    public b_2(c_2 manager) {
        this.b = manager;
    }
}
