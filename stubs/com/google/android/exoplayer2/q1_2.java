// Stand-in for ExoPlayer's player internals: its analytics collector h.
package com.google.android.exoplayer2;

import app.analytics.PlayerEventDispatcher;

public class q1_2 {
    public final PlayerEventDispatcher h = new PlayerEventDispatcher();
}
