// Stand-in for ExoPlayer's Tracks: its groups (a); a(type) whether a track of the type is selected.
package com.google.android.exoplayer2;

import com.google.common.collect.ImmutableList;

public class n2_2 {
    public final ImmutableList<m2_2> a;

    public n2_2(ImmutableList<m2_2> a) {
        this.a = a;
    }

    public boolean a(int trackType) {
        for (m2_2 group : a) {
            if (group.b.type != trackType) {
                continue;
            }
            for (boolean selected : group.e) {
                if (selected) {
                    return true;
                }
            }
        }
        return false;
    }
}
