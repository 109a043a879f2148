// Stand-in for ExoPlayer's ListenerSet: e() queues an event for the listeners (kept in order here).
package com.google.android.exoplayer2.util;

import java.util.ArrayList;
import java.util.List;

public class ListenerSet {
    public final List<Object[]> queued = new ArrayList<>();

    public void e(int eventFlag, Object event) {
        queued.add(new Object[]{eventFlag, event});
    }
}
