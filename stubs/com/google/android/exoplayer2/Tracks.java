// Stand-in for ExoPlayer's Tracks: a group's track group (b) and whether it may adapt (c).
package com.google.android.exoplayer2;

import com.google.android.exoplayer2.source.TrackGroup;

public final class Tracks {
    public static final class Group {
        public final TrackGroup b;
        public final boolean c;

        public Group(TrackGroup trackGroup, boolean adaptiveSupported) {
            this.b = trackGroup;
            this.c = adaptiveSupported;
        }
    }
}
