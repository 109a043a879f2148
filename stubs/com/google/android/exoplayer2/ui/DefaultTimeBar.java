// Stand-in for ExoPlayer's DefaultTimeBar: d() stops scrubbing.
package com.google.android.exoplayer2.ui;

import android.content.Context;
import android.view.View;

public class DefaultTimeBar extends View {
    public boolean scrubbing;
    public boolean lastScrubCanceled;

    public DefaultTimeBar(Context context) {
        super(context);
    }

    /**
     * Tells no scrub listeners, unlike ExoPlayer's stopScrubbing.
     */
    public void d(boolean canceled) {
        scrubbing = false;
        lastScrubCanceled = canceled;
        invalidate();
    }
}
