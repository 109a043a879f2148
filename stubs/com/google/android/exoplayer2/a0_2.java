// Stand-in for ExoPlayer's video-size-changed listener event under a minified name: the new size.
package com.google.android.exoplayer2;

public class a0_2 {
    public final Object size;

    public a0_2(Object size) {
        this.size = size;
    }
}
