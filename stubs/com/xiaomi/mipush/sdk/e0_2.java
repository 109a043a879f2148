// Stand-in for an R8-merged class: the push SDK's sync-state store (b(Context)), an RTSP DESCRIBE response (b headers, c session description), and CameraX's surface output callback (kind 1).
package com.xiaomi.mipush.sdk;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

public class e0_2 implements com.google.common.util.concurrent.FutureCallback<Object> {
    private static e0_2 instance;
    public Object b;
    public Object c;
    private final Map<String, Integer> retries = new HashMap<>();
    private final Map<v_2, String> states = new HashMap<>();

    public e0_2() {
    }

    /** Kind 1: the callback of a surface output sent to a processor node (b the node's owner, c the edge). */
    public int kind;
    public Object result;

    public e0_2(int kind, Object owner, Object edge) {
        this.kind = kind;
        this.b = owner;
        this.c = edge;
    }

    @Override
    public void onSuccess(Object value) {
        result = value;
    }

    @Override
    public void onFailure(Throwable t) {
        androidx.camera.core.Logger.w("SurfaceProcessorNode", "Failed to send SurfaceOutput to SurfaceProcessor.", t);
    }

    /** A DESCRIBE response: its headers, status, session description and whether it came by RTP over TCP. */
    public e0_2(Object headers, int status, Object sessionDescription, boolean rtpOverTcp) {
        this(headers, sessionDescription);
    }

    public e0_2(Object headers, Object sessionDescription) {
        this.b = headers;
        this.c = sessionDescription;
    }

    public static synchronized e0_2 b(Context context) {
        if (instance == null) {
            instance = new e0_2();
        }
        return instance;
    }

    /** Whether a sync is being retried for the key. */
    public synchronized boolean g(String key) {
        return retries.containsKey(key);
    }

    /** Retries so far for the key. */
    public synchronized int a(String key) {
        Integer count = retries.get(key);
        return count == null ? 0 : count;
    }

    /** The sync state of the kind ("syncing", "synced" or null). */
    public synchronized String d(v_2 kind) {
        return states.get(kind);
    }

    /** Counts one more retry for the key. */
    public synchronized void h(String key) {
        retries.put(key, a(key) + 1);
    }

    /** Ends the retries for the key. */
    public synchronized void i(String key) {
        retries.remove(key);
    }
}
