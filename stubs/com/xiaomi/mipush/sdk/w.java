// Stand-in for an R8-merged utility class: I() sorts a list in its natural order; p() is CameraX's direct executor,
// x() its main-thread executor; d() the push SDK's extras of a third-party push; D() the node-info URL templates.
package com.xiaomi.mipush.sdk;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Executor;

public final class w {
    private w() {
    }

    public static void I(List list) {
        Collections.sort(list);
    }

    public static Executor p() {
        return Runnable::run;
    }

    /** The URL templates ("%s" takes the server ID) that node info is fetched from; none unless set. */
    public static final List<String> nodeInfoUrls = new java.util.concurrent.CopyOnWriteArrayList<>();

    public static Executor x() {
        android.os.Handler handler = new android.os.Handler(android.os.Looper.getMainLooper());
        return handler::post;
    }

    public static java.util.HashMap d(android.content.Context context, d_2 kind) {
        java.util.HashMap extras = new java.util.HashMap();
        extras.put("assemble_push_type", kind.name());
        return extras;
    }

    public static List<String> D() {
        return new java.util.ArrayList<>(nodeInfoUrls);
    }
}
