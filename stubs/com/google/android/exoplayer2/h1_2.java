// Stand-in for ExoPlayer's analytics collector holder: its collector c.
package com.google.android.exoplayer2;

import app.analytics.PlayerEventDispatcher;

public class h1_2 {
    public final PlayerEventDispatcher c = new PlayerEventDispatcher();
}
