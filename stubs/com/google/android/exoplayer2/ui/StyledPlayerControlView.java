// Stand-in for ExoPlayer's StyledPlayerControlView: o() updates the progress it shows.
package com.google.android.exoplayer2.ui;

import android.content.Context;
import android.widget.FrameLayout;

public class StyledPlayerControlView extends FrameLayout {
    public int progressUpdates;

    public StyledPlayerControlView(Context context) {
        super(context);
    }

    public void o() {
        progressUpdates++;
    }
}
