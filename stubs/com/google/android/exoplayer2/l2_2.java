// Stand-in for ExoPlayer's Timeline: its count of windows.
package com.google.android.exoplayer2;

public class l2_2 {
    public final int windowCount;

    public l2_2(int windowCount) {
        this.windowCount = windowCount;
    }
}
