// Stand-in for CameraX's DeferrableSurface: a() closes it, which completes its termination future e_3; b() gives back one use.
package androidx.camera.core.impl;

import com.google.common.util.concurrent.SettableFuture;

public class h0_2 {
    public boolean closed;
    public final SettableFuture<Void> e_3 = SettableFuture.create();
    public int useCount;

    public void a() {
        closed = true;
        e_3.set(null);
    }

    /** Gives back one use of the surface. */
    public void b() {
        if (useCount > 0) {
            useCount--;
        }
    }
}
