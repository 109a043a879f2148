// Stand-in for Glide's RequestManager: follows its lifecycle; starts requests, or holds them while paused (k) until resumed (l).
package com.bumptech.glide;

import android.content.Context;

import com.bumptech.glide.manager.Lifecycle;

import java.util.ArrayList;
import java.util.List;

public class k_2 {
    public final Lifecycle c;
    final Context context;
    private final List<RequestBuilder> pending = new ArrayList<>();
    private boolean paused;

    public k_2(Lifecycle c) {
        this.c = c;
        this.context = null;
    }

    public k_2(Context context) {
        this.c = null;
        this.context = context;
    }

    /** The request manager for a Glide, a lifecycle and a tree node, as its factory makes it. */
    public k_2(b_2 glide, com.bumptech.glide.manager.h_2 lifecycle, com.bumptech.glide.manager.o_2 treeNode, Context context) {
        this(context);
    }

    /** asBitmap: the request decodes to a bitmap, which this stand-in always does. */
    public RequestBuilder b() {
        return new RequestBuilder(this);
    }

    public RequestBuilder load(String model) {
        return new RequestBuilder(this).load(model);
    }

    /** load under its minified name. */
    public RequestBuilder j(String model) {
        return load(model);
    }

    /** pauseRequests. */
    public void k() {
        paused = true;
    }

    /** resumeRequests. */
    public void l() {
        paused = false;
        for (RequestBuilder request : pending) {
            request.run();
        }
        pending.clear();
    }

    void start(RequestBuilder request) {
        if (paused) {
            pending.add(request);
        } else {
            request.run();
        }
    }
}
