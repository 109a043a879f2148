// Stand-in for an R8-merged push class; here ExoPlayer's MediaSourceEventListener.EventDispatcher: its listeners (a),
// window index (b) and period id (c); s, q, e, k, z and n tell each listener of a load event; and a pending format
// update: format (c), reason (b), session (d); and an RTSP response: status (b), headers (c), body (d).
package com.xiaomi.push;

import java.io.IOException;
import java.util.concurrent.CopyOnWriteArrayList;

import playback.LoadEvent;
import playback.MediaLoadInfo;
import playback.PlayerHolder;
import playback.ThreadPointer;

public class t_2 {
    public int b;
    public Object c;
    public String d;
    public CopyOnWriteArrayList a;

    public t_2() {
    }

    public t_2(CopyOnWriteArrayList listeners, int windowIndex, ThreadPointer periodId, int kind) {
        this.a = listeners;
        this.b = windowIndex;
        this.c = periodId;
    }

    /** An RTSP response: status (b), headers (c), body (d). */
    public t_2(int b, Object c, String d) {
        this.b = b;
        this.c = c;
        this.d = d;
    }

    public t_2(Object c, int b, String d, int flags) {
        this.c = c;
        this.b = b;
        this.d = d;
    }

    private Iterable<PlayerHolder> listeners() {
        return a == null ? new CopyOnWriteArrayList<>() : a;
    }

    public void k(LoadEvent event, MediaLoadInfo info) {
        for (PlayerHolder l : listeners()) {
            l.onRequestStart(b, (ThreadPointer) c, event, info);
        }
    }

    public void n(LoadEvent event, MediaLoadInfo info) {
        for (PlayerHolder l : listeners()) {
            l.onSuccessfulResponse(b, (ThreadPointer) c, event, info);
        }
    }

    public void s(LoadEvent event, MediaLoadInfo info) {
        for (PlayerHolder l : listeners()) {
            l.onDataSent(b, (ThreadPointer) c, event, info);
        }
    }

    public void q(LoadEvent event, MediaLoadInfo info, IOException error, boolean canceled) {
        for (PlayerHolder l : listeners()) {
            l.onFailureReport(b, (ThreadPointer) c, event, info, error, canceled);
        }
    }

    public void e(MediaLoadInfo info) {
        for (PlayerHolder l : listeners()) {
            l.onHeadersSent(b, (ThreadPointer) c, info);
        }
    }

    public void z(MediaLoadInfo info) {
        for (PlayerHolder l : listeners()) {
            l.onResponseHeaders(b, (ThreadPointer) c, info);
        }
    }
}
