// Stand-in for ExoPlayer's Tracks.Group: its length (a), track group (b) and which tracks are selected (e).
package com.google.android.exoplayer2;

import app.media.FormatGroup;

public class m2_2 {
    public final int a;
    public final FormatGroup b;
    public final boolean[] e;

    public m2_2(FormatGroup b, boolean[] e) {
        this.a = b.length;
        this.b = b;
        this.e = e;
    }
}
