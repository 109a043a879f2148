// Stand-in for ExoPlayer's TrackSelectionView: c and d are its disable and default views, f its
// track groups, g the overrides, h and i whether adaptive and multiple overrides are allowed, l
// whether the renderer is disabled.
package com.google.android.exoplayer2.ui;

import android.content.Context;
import android.widget.CheckedTextView;
import android.widget.LinearLayout;

import com.google.android.exoplayer2.Tracks;
import com.google.android.exoplayer2.source.TrackGroup;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import trackselection.TrackOverride;

public class TrackSelectionView extends LinearLayout {
    public final CheckedTextView c;
    public final CheckedTextView d;
    public final List<Tracks.Group> f = new ArrayList<>();
    public final HashMap<TrackGroup, TrackOverride> g = new HashMap<>();
    public boolean h;
    public boolean i;
    public boolean l;

    public TrackSelectionView(Context context) {
        super(context);
        c = new CheckedTextView(context);
        d = new CheckedTextView(context);
        addView(c);
        addView(d);
    }

    /** Shows the selection on the disable and default views. */
    public void a() {
        c.setChecked(l);
        d.setChecked(!l && g.isEmpty());
    }
}
