// Stand-in for ExoPlayer's Format: h is its bitrate.
package com.google.android.exoplayer2;

public class n0_2 {
    public int h = -1;
}
